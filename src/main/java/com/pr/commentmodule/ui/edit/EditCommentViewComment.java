/*
 * View callbacks for editing a comment: the updated comment list on success, and a notice when the
 * edit is empty.
 */
package com.pr.commentmodule.ui.edit;

import com.pr.commentmodule.base.CommentMvpView;
import com.pr.commentmodule.data.model.Comment;

import java.util.List;

public interface EditCommentViewComment extends CommentMvpView {
    void onCommentUpdated(List<Comment> data);
    void onContentEmpty();
}
