/*
 * Marker presenter contract for the image viewer; it declares nothing beyond CommentMvpPresenter.
 */
package com.pr.commentmodule.ui.imageviewer;

import com.pr.commentmodule.base.CommentMvpPresenter;

public interface IImageViewerPresenterComment<V extends ImageViewerViewComment> extends CommentMvpPresenter<V> {

}
