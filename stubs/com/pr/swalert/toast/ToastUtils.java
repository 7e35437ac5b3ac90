// Stand-in for the unserved com.pr.swalert library: plain Toasts for the toasts, SweetAlertDialogs for the confirm/alert variants.
package com.pr.swalert.toast;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.pr.swalert.SweetAlertDialog;

public class ToastUtils {
    public interface AlertListener {
        void onAlertConfirmed(boolean isConfirm);
    }

    public static void showToastText(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastError(Context context, String message) {
        showToastText(context, message);
    }

    public static void showToastError(Context context, int resId) {
        showToastText(context, context.getString(resId));
    }

    public static void showToastSuccess(Context context, String message) {
        showToastText(context, message);
    }

    public static void showToastSuccess(Context context, int resId) {
        showToastText(context, context.getString(resId));
    }

    public static void showToastWarning(Context context, String message) {
        showToastText(context, message);
    }

    public static void showToastWarning(Context context, int resId) {
        showToastText(context, context.getString(resId));
    }

    /** Shows the message with one OK button; the caller may still set the confirm listener. */
    public static SweetAlertDialog showToastErrorConfirm(Context context, int resId) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.AlertType.ERROR)
                .setTitleText(context.getString(resId));
        dialog.show();
        return dialog;
    }

    public static SweetAlertDialog showToastWarningConfirm(Context context, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.AlertType.WARNING)
                .setTitleText(message);
        dialog.show();
        return dialog;
    }

    public static void showWarningConfirm(Activity activity, String message, AlertListener listener) {
        ask(activity, SweetAlertDialog.AlertType.WARNING, message, listener);
    }

    public static void alertYesNo(Activity activity, int resId, AlertListener listener) {
        alertYesNo(activity, activity.getString(resId), listener);
    }

    public static void alertYesNo(Activity activity, String message, AlertListener listener) {
        ask(activity, SweetAlertDialog.AlertType.NORMAL, message, listener);
    }

    /** Confirm answers true, cancel answers false; either closes the dialog. */
    private static void ask(Activity activity, SweetAlertDialog.AlertType type, String message, AlertListener listener) {
        new SweetAlertDialog(activity, type).setTitleText(message).showCancelButton(true)
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    listener.onAlertConfirmed(true);
                })
                .setCancelClickListener(dialog -> {
                    dialog.dismiss();
                    listener.onAlertConfirmed(false);
                }).show();
    }

    public static void logException(Throwable throwable) {
        Log.e("ToastUtils", "exception", throwable);
    }
}
