/*
 * UI helpers for the comment screens. They show or hide the soft keyboard, build an untitled
 * dialog with a transparent background, and fade a progress bar in or out.
 * CommentUtils.alertGetYesNo uses the dialog builder. The class also keeps a lazily created
 * singleton whose constructor stores its context in a static field.
 */
package vn.renlerio.centeronline.teacher.commentmodule.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

public class CommentViewUtils {

    /**
     * Static, so the constructor's write is shared by the whole class. Only the first getInstance
     * call creates an instance, so this holds the first caller's context.
     */
    private static Context mContext;

    //---Singleton---
    private static volatile CommentViewUtils instance;

    //Constructor
    private CommentViewUtils(Context context) {
        mContext = context;
    }

    public static CommentViewUtils getInstance(Context context) {
        //Double check locking pattern
        if (instance == null) {
            synchronized (CommentViewUtils.class) {
                if (instance == null) {
                    instance = new CommentViewUtils(context);
                }
            }
        }

        return instance;
    }

    /**
     * The keyboard library hides the keyboard using the given activity and view.
     */
    public static void hideSoftKeyboard(View v, Activity mContext) {
        UIUtil.hideKeyboard(mContext, v);
    }

    /**
     * Returns silently if the input method service is unavailable. toggleSoftInput flips the
     * keyboard's current state, with SHOW_FORCED as the show flag.
     */
    public static void showSoftKeyboard(Activity mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * FEATURE_NO_TITLE must be requested before content is set. The caller then sets its layout,
     * which draws its own background over the transparent window.
     */
    public static Dialog createDialogFromActivity(Activity activityContext){
        Dialog dialog = new Dialog(activityContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow()!=null)
            dialog.getWindow().setBackgroundDrawableResource((android.R.color.transparent));
        return dialog;
    }

    /**
     * Visibility is set before the 200 ms alpha animation so a fade-in can be seen. It is set
     * again when the animation ends. Each call replaces the listener on the view's shared
     * animator, so the latest call's end state wins.
     */
    public static void showProgress(final boolean show, final ProgressBar mProgressView) {
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(200).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
