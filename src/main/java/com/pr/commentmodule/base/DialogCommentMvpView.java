/*
 * Extends the base view contract with dismissing a dialog by its tag.
 */
package com.pr.commentmodule.base;

public interface DialogCommentMvpView extends CommentMvpView {

    void dismissDialog(String tag);
}
