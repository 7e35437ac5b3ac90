/*
 * Contract the comment presenter drives. It shows the comment list with attach and comment
 * permissions, shows like state, opens the reply screen and swaps in a refreshed comment at a
 * position.
 */
package com.pr.commentmodule.ui;

import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.ui.base.BaseCommentView;

import java.util.List;

public interface CommentView extends BaseCommentView {
    @Override
    void showComments(boolean canAttach, boolean canComment, List<Comment> comments);

    void showLikes(Likes likes);

    void showCommentReply(int position, Comment comment);

    void validateComment(int position, Comment comment);
}
