/*
 * Presenter contract for editing: the attachment type, link, optional image, id of the edited
 * comment and its new text.
 */
package com.pr.commentmodule.ui.edit;

import com.pr.commentmodule.base.CommentMvpPresenter;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.image.ImageEntry;

public interface IEditCommentPresenterComment<V extends EditCommentViewComment> extends CommentMvpPresenter<V> {
    void editComment(Comment.Type typeAttach, String strAttachLink, ImageEntry image, int commentId, String content);
}
