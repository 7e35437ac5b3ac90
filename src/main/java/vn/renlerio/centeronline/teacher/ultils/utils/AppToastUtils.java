/*
 * Shows a yes/no confirmation dialog through SweetAlertDialog and reports the user's choice to a
 * callback. The resource-id overload resolves the text and delegates to the string overload. The
 * string overload makes sure the text ends in a question mark, wires both buttons and logs any
 * exception instead of throwing it.
 */
package vn.renlerio.centeronline.teacher.ultils.utils;

import android.app.Activity;

import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import vn.renlerio.centeronline.teacher.R;

public class AppToastUtils {
    public static void alertYesNo(Activity activity, int strMessage, AlertListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        alertYesNo(activity, activity.getResources().getString(strMessage), listener);
    }

    public interface AlertListener {
        void onAlertConfirmed(boolean isConfirm);
    }

    public static void alertYesNo(Activity activity, String strMsg, final AlertListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            String message = strMsg;
            // Appends a question mark only when the trimmed text lacks one. For example, "Delete
            // lesson" becomes "Delete lesson?" while "Delete?" stays the same. A null message
            // throws here and is logged by the catch.
            if(!message.trim().endsWith("?")){
                message += "?";
            }
            SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.AlertType.CUSTOM_IMAGE);
            dialog.setTitleText(message).setCustomImage(null).showCancelButton(true)
                    .showConfirmButton(true).setCancelText(activity.getString(R.string.str_not_accept)).setConfirmText(activity.getString(R.string.str_accept))
                    .setConfirmClickListener(sweetAlertDialog -> {
                        listener.onAlertConfirmed(true);
                        // Clearing the dismiss listener before dismissing means no dismiss handler
                        // runs after the callback has already reported the choice.
                        sweetAlertDialog.setOnDismissListener(null);
                        sweetAlertDialog.dismiss();
                    })
                    .setCancelClickListener(sweetAlertDialog -> {
                        listener.onAlertConfirmed(false);
                        sweetAlertDialog.setOnDismissListener(null);
                        sweetAlertDialog.dismiss();
                    }).show();
        } catch (Exception ex) {
            ToastUtils.logException(ex);
        }
    }
}
