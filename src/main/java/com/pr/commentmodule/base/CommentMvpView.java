/*
 * View contract that presenters drive. It covers the loading dialog, message toasts,
 * response-status handling, keyboard, connectivity and token expiry. The String and
 * string-resource overloads of each message method show the same kind of message.
 */
package com.pr.commentmodule.base;

import androidx.annotation.StringRes;

import io.reactivex.disposables.Disposable;

public interface CommentMvpView {
    void showLoading();

    void hideLoading();

    void handleApiException(Throwable throwable);

    void handlerResponseStatus(BaseNetworkModel baseNetworkModel);

    void onError(String message);

    void onError(@StringRes int resId);

    void onSuccess(String message);

    void onSuccess(int messageCode);

    void onWarning(String message);

    void onWarning(int messageCode);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

    void openActivityOnTokenExpire();

    /**
     * The base implementations keep only the latest subscription passed here and dispose it when
     * destroyed.
     */
    void setDisposable(Disposable disposable);
}
