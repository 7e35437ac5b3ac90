/*
 * Presenters extend this to reach the data manager and their current view. onAttach stores the
 * view, onDetach clears it, and the two error helpers pass straight to the view.
 */
package com.pr.commentmodule.base;

import com.pr.commentmodule.DataManager;

import javax.inject.Inject;

/**
 * Base presenter: holds the data manager and the attached view.
 */
public class BasePresenterComment<V extends CommentMvpView> implements CommentMvpPresenter<V> {

    private final DataManager mDataManager;
    private V mMvpView;

    @Inject
    public BasePresenterComment(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mMvpView = null;
    }

    public V getMvpView() {
        // Null before onAttach and after onDetach.
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    @Override
    public void handleApiError(Exception ex) {
        // Calls the view without a null check, so this must run while a view is attached.
        getMvpView().handleApiException(ex);
    }

    @Override
    public void setUserAsLoggedOut() {
        getMvpView().openActivityOnTokenExpire();
    }
}
