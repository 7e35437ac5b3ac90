/*
 * Holds the comment for the reply screen. attach sets it directly. fetchData looks it up by id in
 * the DataManager and shows it on the view only when found.
 */
package com.pr.commentmodule.ui.reply;

import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.ui.base.BaseCommentPresenter;

import javax.inject.Inject;

public class CommentPresenter<V extends CommentView> extends BaseCommentPresenter<V>
    implements ICommentReplyPresenterComment<V> {
  private Comment comment;

  @Inject
  public CommentPresenter(DataManager dataManager) {
    super(dataManager);
  }

  @Override
  public void attach(Comment comment) {
    this.comment = comment;
  }

  @Override
  public void fetchData(int commentId) {
    // Replaces any comment set by attach, even with null.
    comment = getDataManager().getComment(commentId);
    // When no comment has that id, the view is left untouched and nothing else is signalled.
    if(comment != null) {
      getMvpView().showComment(comment);
    }
  }
}
