/*
 * Callbacks the comment presenters drive. showComments receives the DataManager's stored list
 * along with the attach and comment flags, clear comes before it after a create, and
 * deleteCommentSuccess follows the local removal of a deleted id.
 */
package com.pr.commentmodule.ui.base;

import com.bumptech.glide.load.model.GlideUrl;
import com.pr.commentmodule.ActionListener;
import com.pr.commentmodule.base.CommentMvpView;
import com.pr.commentmodule.data.model.BaseCommentModel;
import com.pr.commentmodule.data.model.Comment;

import java.util.List;

public interface BaseCommentView extends CommentMvpView {

    void showComments(boolean canAttach, boolean canComment, List<Comment> comments);

    void editComment(BaseCommentModel comment);

    void deleteCommentSuccess(Integer commentID);

    void alertDeleteComment(boolean isChild, Integer commentID, ActionListener actionListener);

    void showImageView(GlideUrl image);

    void clear();

}
