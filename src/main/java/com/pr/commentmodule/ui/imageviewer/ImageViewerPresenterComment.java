/*
 * Image viewer presenter with no behaviour of its own; its injected constructor only passes the
 * DataManager to BasePresenterComment.
 */
package com.pr.commentmodule.ui.imageviewer;

import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.base.BasePresenterComment;

import javax.inject.Inject;

public class ImageViewerPresenterComment<V extends ImageViewerViewComment> extends
        BasePresenterComment<V> implements IImageViewerPresenterComment<V> {

    @Inject
    public ImageViewerPresenterComment(DataManager dataManager) {
        super(dataManager);
    }
}
