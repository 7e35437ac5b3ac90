/*
 * View contract for the reply screen; it adds showComment to draw one parent comment with its
 * replies.
 */
package com.pr.commentmodule.ui.reply;

import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.ui.base.BaseCommentView;

public interface CommentView extends BaseCommentView {
    void showComment(Comment comment);
}
