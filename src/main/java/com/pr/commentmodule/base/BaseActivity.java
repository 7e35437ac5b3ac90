/*
 * Base activity that implements the shared view contract. It builds the dependency component in
 * onCreate, shows a cached progress dialog, turns server status codes into toasts, and disposes
 * one held subscription in onDestroy. Fragments extending BaseFragment forward their messages,
 * keyboard hiding and network checks here once attached. They fetch the component through
 * getComponent, so this activity's onCreate must have run first.
 */
package com.pr.commentmodule.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pr.commentmodule.R;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.di.component.CommentComponent;
import com.pr.commentmodule.di.component.DaggerCommentComponent;
import com.pr.commentmodule.di.module.CommentModule;
import com.pr.commentmodule.utils.CommonUtils;
import com.pr.commentmodule.utils.LocaleHelper;
import com.pr.swalert.toast.ToastUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements CommentMvpView, BaseFragment.Callback {

    /**
     * Built in onCreate, so getComponent returns null if it is called before then.
     */
    private CommentComponent mCommentComponent;
    /**
     * Created lazily by showLoading and reused on later calls; hideLoading cancels it but keeps
     * the reference.
     */
    private AlertDialog mProgressDialog;

    /**
     * Holds one subscription only: setDisposable overwrites it, so onDestroy disposes just the
     * latest one set.
     */
    Disposable disposable;

    @Override
    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new component is built on every onCreate, including after the activity is recreated,
        // and the module receives this activity instance.
        mCommentComponent = DaggerCommentComponent.builder()
                .commentModule(new CommentModule(this))
                .build();
    }

    public CommentComponent getComponent() {
        return mCommentComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is passed through LocaleHelper.onAttach before the framework attaches
        // it, so later resource lookups use the returned context.
        super.attachBaseContext(LocaleHelper.onAttach(base));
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
        // Below API 23 permissions are granted at install time, so true is returned without any
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // Only the first missing permission is requested, under request code 111, and
                // false is returned at once. For example, with [CAMERA, STORAGE] and camera
                // already granted, only STORAGE is requested; the rest are checked on the next
                // call.
                requestPermissionsSafely(new String[]{permission}, 111);
                return false;
            }
        }
        return true;
    }

    @Override
    public void showLoading() {
        if (mProgressDialog != null)
            mProgressDialog.show();
        else {
            // No dialog exists yet, so this call closes nothing, but it still hides the keyboard
            // before the new dialog is built.
            hideLoading();
            mProgressDialog = CommonUtils.showLoadingDialog(this);
            // If no dialog comes back, nothing is shown and the next call tries to build one
            // again.
            if (mProgressDialog != null)
                mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // The dialog is cancelled only while showing; the keyboard is hidden in either case.
            mProgressDialog.cancel();
        }
        hideKeyboard();
    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel baseNetworkModel) {
        // Status 0 shows nothing. A null status fails both equals checks and lands in the last
        // branch, which shows the text "null".
        if (Integer.valueOf(0).equals(baseNetworkModel.getStatus())) {
            return;
        } else if (Integer.valueOf(116).equals(baseNetworkModel.getStatus())) {
            String message;
            try {
                // For 116 the payload element itself is the text shown. If getAsString throws
                // IllegalStateException, as Gson does for an array not holding exactly one
                // element, the unexpected_error string is used instead.
                message = baseNetworkModel.getJsonElement().getAsString();
            } catch (java.lang.IllegalStateException exc) {
                message = getString(R.string.unexpected_error);
            }
            ToastUtils.showToastWarningConfirm(this, message);
        } else {
            // For any other status, a sticky ErrorHandler event posted earlier on the default
            // EventBus maps the whole model to text. Without one, the raw code is shown, so 403
            // becomes "403".
            Events.ErrorHandler errorHandler = EventBus.getDefault()
                    .getStickyEvent(Events.ErrorHandler.class);
            if (errorHandler != null && errorHandler.errorHandler != null)
                ToastUtils.showToastWarning(this, errorHandler.errorHandler.apply(baseNetworkModel));
            else {
                ToastUtils.showToastWarning(this, String.valueOf(baseNetworkModel.getStatus()));
            }
        }
    }

    @Override
    public void onError(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void onSuccess(String message) {
        Toasty.success(this, message).show();
    }

    @Override
    public void onSuccess(int messageCode) {
        onSuccess(getString(messageCode));
    }

    @Override
    public void onWarning(String message) {
        Toasty.warning(this, message).show();
    }

    @Override
    public void onWarning(int messageCode) {
        onWarning(getString(messageCode));
    }

    @Override
    public void showMessage(String message) {
        Toasty.normal(this, message).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return CommonUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        // Token expiry only finishes this activity; nothing else is opened here.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    @Override
    public void handleApiException(Throwable throwable) {
        // The throwable is not inspected: every failure shows the same connect-error string and
        // then closes the dialog.
        onError(R.string.str_connect_error);
        hideLoading();
    }
}
