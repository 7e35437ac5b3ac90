/*
 * Presenter contract: attach or detach a view, handle API errors, and mark the user logged out.
 */
package com.pr.commentmodule.base;

public interface CommentMvpPresenter<V extends CommentMvpView> {
    void onAttach(V mvpView);

    void onDetach();

    void handleApiError(Exception ex);

    void setUserAsLoggedOut();
}
