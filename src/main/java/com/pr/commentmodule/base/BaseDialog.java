/*
 * Gives dialogs the same view contract as the module's screens. Each contract method looks up the
 * hosting activity and, when it is a BaseActivity, forwards the call there; otherwise the call
 * does nothing. Subclasses supply setUp, which runs once the dialog's view exists.
 */
package com.pr.commentmodule.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog counterpart of BaseFragment: view calls are forwarded to the hosting BaseActivity, and
 * subclasses set up their views in setUp.
 */
public abstract class BaseDialog extends DialogFragment implements DialogCommentMvpView {

    protected abstract void setUp(View view);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the view passed to setUp is fully created and its children can be
        // looked up.
        setUp(view);
    }

    /**
     * The hosting BaseActivity, or null when hosted elsewhere or detached.
     */
    private BaseActivity getBaseActivity() {
        // Checked on every call because the host can change or vanish as the dialog is attached
        // and detached.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    public void showLoading() {
        if (getBaseActivity() != null) getBaseActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        if (getBaseActivity() != null) getBaseActivity().hideLoading();
    }

    @Override
    public void onError(String message) {
        if (getBaseActivity() != null) getBaseActivity().onError(message);
    }

    @Override
    public void onError(@StringRes int resId) {
        if (getBaseActivity() != null) getBaseActivity().onError(resId);
    }

    @Override
    public void showMessage(String message) {
        if (getBaseActivity() != null) getBaseActivity().showMessage(message);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (getBaseActivity() != null) getBaseActivity().showMessage(resId);
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports false when there is no BaseActivity host, even if the device is online.
        return getBaseActivity() != null && getBaseActivity().isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (getBaseActivity() != null) getBaseActivity().hideKeyboard();
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (getBaseActivity() != null) getBaseActivity().openActivityOnTokenExpire();
    }

    @Override
    public void dismissDialog(String tag) {
        // The tag is ignored; this always dismisses this dialog itself.
        dismiss();
    }
}
