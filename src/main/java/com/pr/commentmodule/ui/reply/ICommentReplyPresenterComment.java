/*
 * Presenter contract for the reply screen: attach sets the comment directly, and fetchData loads
 * it by id.
 */
package com.pr.commentmodule.ui.reply;

import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.ui.base.IBaseCommentPresenterComment;

public interface ICommentReplyPresenterComment<V extends CommentView> extends IBaseCommentPresenterComment<V> {

    void attach(Comment comment);

    void fetchData(int parentId);

}
