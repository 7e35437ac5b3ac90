/*
 * Marker view contract for the image viewer; it declares nothing beyond CommentMvpView.
 */
package com.pr.commentmodule.ui.imageviewer;

import com.pr.commentmodule.base.CommentMvpView;

public interface ImageViewerViewComment extends CommentMvpView {

}
