/*
 * Presenter operations beyond the base set: load the data, switch the like and reload one comment
 * group.
 */
package com.pr.commentmodule.ui;

import com.pr.commentmodule.ui.base.IBaseCommentPresenterComment;

public interface ICommentPresenterComment<V extends CommentView> extends IBaseCommentPresenterComment<V> {
    void fetchData();

    void switchLike(boolean isLiked);

    void reloadComments(int groupPosition);
}
