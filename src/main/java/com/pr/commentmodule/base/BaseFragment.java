/*
 * Base fragment that implements the same view contract. It delegates to its host when the host is
 * a BaseActivity and toasts directly on the plain activity otherwise. The host is captured in
 * onAttach and cleared in onDetach, so delegation, network checks and component lookup only work
 * between those calls. Subclasses build their UI in init, which runs from onViewCreated. The
 * fragment keeps its own progress dialog and one subscription, which is disposed in onDestroy.
 */
package com.pr.commentmodule.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pr.commentmodule.R;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.di.component.CommentComponent;
import com.pr.commentmodule.utils.CommonUtils;
import com.pr.commentmodule.utils.UIUtil;
import com.pr.swalert.toast.ToastUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements CommentMvpView {

    /**
     * Set only when the attaching context is a BaseActivity; null otherwise, and again after
     * onDetach.
     */
    private BaseActivity mActivity;
    private androidx.appcompat.app.AlertDialog mProgressDialog;

    private Disposable disposable;

    @Override
    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that need options-menu items have to turn this back on after calling super.
        setHasOptionsMenu(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only once the view exists, so subclasses can look up child views inside it.
        init(view);
    }

    protected abstract void init(View view);

    @Override
    public void handleApiException(Throwable throwable) {
        onError(R.string.str_connect_error);
        hideLoading();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            // Notifies the host through BaseFragment.Callback; BaseActivity's implementation of
            // that callback is empty.
            mActivity.onFragmentAttached();
        }
    }

    public void update() {

    }

    @Override
    public void showLoading() {
        if (mProgressDialog != null)
            mProgressDialog.show();
        else {
            // Unlike the activity version, this hideLoading does not hide the keyboard. The dialog
            // is built from getContext(), which is null while detached.
            hideLoading();
            mProgressDialog = CommonUtils.showLoadingDialog(getContext());
            if (mProgressDialog != null)
                mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {

        // Returns early when the fragment is detached or its host is finishing, leaving any dialog
        // untouched.
        if (getActivity() == null || getActivity().isFinishing())
            return;

        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel baseNetworkModel) {
        // Uses the same mapping as BaseActivity: 0 stays silent, 116 shows the payload text in a
        // confirm toast, and other codes go through the sticky ErrorHandler or show the raw code.
        // Here the toast context is getActivity(), which is null while detached.
        if (Integer.valueOf(0).equals(baseNetworkModel.getStatus())) {
            return;
        } else if (Integer.valueOf(116).equals(baseNetworkModel.getStatus())) {
            String message;
            try {
                message = baseNetworkModel.getJsonElement().getAsString();
            } catch (java.lang.IllegalStateException exc) {
                message = getString(R.string.unexpected_error);
            }
            ToastUtils.showToastWarningConfirm(getActivity(), message);
        } else {
            Events.ErrorHandler errorHandler = EventBus.getDefault()
                    .getStickyEvent(Events.ErrorHandler.class);
            if (errorHandler != null && errorHandler.errorHandler != null)
                ToastUtils.showToastWarning(getActivity(), errorHandler.errorHandler.apply(baseNetworkModel));
            else {
                ToastUtils.showToastWarning(getActivity(), String.valueOf(baseNetworkModel.getStatus()));
            }
        }
    }

    @Override
    public void onError(String message) {
        // Each message method uses the BaseActivity host when there is one, so both paths end in
        // the same Toasty call. It falls back to getActivity(), and shows nothing when the
        // fragment is detached.
        if (mActivity != null) {
            mActivity.onError(message);
        } else if (getActivity() != null) {
            Toasty.error(getActivity(), message).show();
        }

    }

    @Override
    public void onError(@StringRes int resId) {

        if (mActivity != null) {
            mActivity.onError(resId);
        } else if (getActivity() != null) {
            Toasty.error(getActivity(), getActivity().getString(resId)).show();
        }
    }

    @Override
    public void onSuccess(int messageCode) {

        if (mActivity != null) {
            mActivity.onSuccess(messageCode);
        } else if (getActivity() != null) {
            Toasty.success(getActivity(), getActivity().getString(messageCode)).show();
        }
    }

    @Override
    public void onSuccess(String message) {
        if (mActivity != null) {
            mActivity.onSuccess(message);
        } else if (getActivity() != null) {
            Toasty.success(getActivity(), message).show();
        }
    }

    @Override
    public void onWarning(int messageCode) {
        if (mActivity != null) {
            mActivity.onWarning(messageCode);
        } else if (getActivity() != null) {
            Toasty.warning(getActivity(), getActivity().getString(messageCode)).show();
        }
    }

    @Override
    public void onWarning(String message) {
        if (mActivity != null) {
            mActivity.onWarning(message);
        } else if (getActivity() != null) {
            Toasty.warning(getActivity(), message).show();
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        } else if (getActivity() != null) {
            Toasty.normal(getActivity(), message).show();
        }
    }

    @Override
    public void showMessage(int messageCode) {
        if (mActivity != null) {
            mActivity.showMessage(messageCode);
        } else if (getActivity() != null) {
            Toasty.normal(getActivity(), getActivity().getString(messageCode)).show();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // Returns false whenever the host is not a BaseActivity, even if the device is online.
        if (mActivity != null) {
            return mActivity.isNetworkConnected();
        }
        return false;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so any later call takes the getActivity() fallbacks or
        // does nothing.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        } else if (getActivity() != null) {
            // Hosts that are not a BaseActivity have their keyboard hidden through UIUtil instead.
            UIUtil.hideKeyboard(getActivity());
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null) {
            mActivity.openActivityOnTokenExpire();
        } else {
            // Without a BaseActivity host nothing is finished. A token_expired error toast is
            // shown instead, or nothing at all once detached.
            onError(R.string.token_expired);
        }
    }

    /**
     * Returns null before onAttach, after onDetach, or when the host is not a BaseActivity, so
     * callers injecting from it get null in those cases.
     */
    public CommentComponent getActivityComponent() {
        BaseActivity baseActivity = null;
        if (mActivity != null)
            baseActivity = mActivity;

        if (baseActivity != null) {
            return baseActivity.getComponent();
        }
        return null;
    }

    public Activity getBaseActivity() {
        // Falls back to getActivity() for hosts that are not a BaseActivity; null while detached.
        return mActivity != null ? mActivity : getActivity();
    }

    @Override
    public void onDestroy() {
        // Only the most recently set subscription is disposed, before the fragment is destroyed.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }


    /**
     * Implemented by BaseActivity; onAttach calls onFragmentAttached on a host of that type.
     */
    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);

    }

    /**
     * Requests the permissions only when api is >= 23
     */
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(permissions, requestCode);
    }

    /**
     * Checks the permissions when api is >= 23 and requests the first missing one
     */
    public boolean hasPermission(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        for (String permission : permissions) {
            // While detached, getActivity() is null, so every check is skipped and true is
            // returned.
            if (getActivity() != null && getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // The fragment's own requestPermissions is used, so the result is delivered to
                // this fragment's onRequestPermissionsResult.
                requestPermissionsSafely(new String[]{permission}, 111);
                return false;
            }
        }
        return true;
    }
}
