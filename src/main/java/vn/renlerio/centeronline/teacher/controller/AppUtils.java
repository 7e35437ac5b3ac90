/*
 * Shared helpers for activity code: showing and hiding a progress bar and the soft keyboard,
 * formatting numbers, HTML text and dates, a blocking yes/no dialog, and sizing an
 * ExpandableListView to fit its rows. Instance methods go through a lazily created singleton that
 * keeps the first Context it was given. The static alertGetYesNo overloads share the static
 * mResult field, which is written by the button listener and read once the nested message loop is
 * broken.
 */
package vn.renlerio.centeronline.teacher.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import vn.renlerio.centeronline.teacher.R;

public class AppUtils {
    public Context mContext;
    /**
     * Created once under double-checked locking, so later getInstance calls ignore their context
     * and mContext stays the first one passed.
     */
    private static volatile AppUtils instance = null;
    /**
     * Answer of the most recent alertGetYesNo dialog, set by the click listener just before the
     * looper-breaking message is posted.
     */
    private static boolean mResult;

    public static AppUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (AppUtils.class) {
                if (instance == null) {
                    instance = new AppUtils(context);
                }
            }
        }
        return instance;
    }

    private AppUtils(Context context) {
        mContext = context;
    }

    public void showProgress(final boolean show, final ProgressBar mProgressView) {

        // Visibility is set before the fade and again when it ends, so the view's final state does
        // not depend on the animation finishing.
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(200).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    public String getFormartNumberFromdouble(double num) {
        // Groups digits by three and has no fraction digits, so values are rounded half-even; with
        // an English default locale 1234567.5 gives "1,234,568". Separators follow the default
        // locale.
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        return formatter.format(num);
    }

    public String getFormartNumberFromString(String string) {
        // Throws NumberFormatException for text that is not a number and NullPointerException for
        // null.
        double num = Double.parseDouble(string);
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        return formatter.format(num);
    }

    public int[] convertStringToArrayInt(String s) {
        // Splits on single spaces only, so "1 2 3" gives [1, 2, 3], while a doubled, leading or
        // trailing space, or an empty string, yields an empty token that makes parseInt throw.
        String[] strings = s.split(" ");
        int[] ints = new int[strings.length];
        for (int i = 0; i < strings.length; i++) {
            ints[i] = Integer.parseInt(String.valueOf(strings[i]));
        }
        return ints;
    }

    public String getStringFromRes(int res) {
        return mContext.getResources().getString(res);
    }
    public static String getStringFromRes(int res, Activity activity) {
        return activity.getResources().getString(res);
    }

    public ProgressDialog createProgressDialog(Activity mContext, String msg) {
        // Empty title, indeterminate and not cancelable, so the caller must dismiss the returned
        // dialog itself.
        return ProgressDialog.show(mContext, "", msg, false, false);
    }

    public void showKeyboardFrom(Context c) {
        InputMethodManager imm = (InputMethodManager) c
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the current state, so calling this while the keyboard is up
            // hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    public void hideSoftKeyboard(View friendKey, Activity mActivity) {
        ((InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(friendKey.getWindowToken(), 0);
        // After hiding, the window is set to keep the keyboard hidden, and only then is focus
        // moved to the given view.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        friendKey.requestFocus();
    }

    public static void hideSoftKeyboard(Activity mActivity) {
        View focus = mActivity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused the decor view still supplies a window token, so the hide
            // request always has a target.
            focus = mActivity.getWindow().getDecorView();
        }
        ((InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public boolean isSoftKeyboardShowing(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // isActive reports whether some view is currently active in the input method.
        return imm.isActive();
    }



    public static String formartString(String sourceString) {
        // fromHtml can append newlines, e.g. "<p>Hi</p>" becomes "Hi" followed by line breaks;
        // keeping only as many leading characters as the trimmed text has gives "Hi".
        Spanned spannedValue = Html.fromHtml(sourceString);
        return spannedValue.subSequence(0,
                spannedValue.toString().trim().length()).toString();
    }

    public void showKeyBoardWhenShowDialog(Dialog dialog) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    // Blocks in a nested message loop until a button is pressed; the handler breaks the loop by throwing.
    public static boolean alertGetYesNo(String message, String yesString, String noString, Context context) {
        // Bound to the calling thread's Looper, so this must run on a thread that has one, such as
        // the main thread; its only job is to throw on the first message.
        @SuppressLint("HandlerLeak")
        final Handler handler = new Handler() {
            public void handleMessage(Message mesg) {
                throw new RuntimeException();
            }
        };
        View view = View.inflate(context, R.layout.dialog_alert_yes_no, null);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView tvContent = view.findViewById(R.id.tv_content);
        Button btnYes = view.findViewById(R.id.btn_yes);
        Button btnNo = view.findViewById(R.id.btn_no);

        if (!TextUtils.isEmpty(yesString)) {
            btnYes.setText(yesString);
        }
        if (!TextUtils.isEmpty(noString)) {
            btnNo.setText(noString);
        }
        // With only a yes label given, the No button is hidden; empty labels keep the layout's own
        // button texts.
        if (!TextUtils.isEmpty(yesString) && TextUtils.isEmpty(noString)) {
            btnNo.setVisibility(View.GONE);
        }

        tvContent.setText(message);

        View.OnClickListener listener = v -> {
            // Dismisses first, then records the answer, then posts the message that ends the
            // nested loop started below.
            dialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_yes:
                    mResult = true;
                    handler.sendMessage(handler.obtainMessage());
                    break;
                case R.id.btn_no:
                    mResult = false;
                    handler.sendMessage(handler.obtainMessage());
                    break;
            }
        };

        btnNo.setOnClickListener(listener);
        btnYes.setOnClickListener(listener);

        // Touches outside the dialog do not dismiss it, so the loop waits for a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        try {
            // Runs a nested message loop on this thread, so the UI keeps working while the method
            // waits; the handler's exception unwinds out of it and control reaches the catch with
            // mResult already set.
            Looper.loop();
        } catch (RuntimeException e) {
            return mResult;
        }
        return mResult;
    }

    public static boolean alertGetYesNo(String message, Activity activity) {
        // Empty labels keep the layout's default texts for both buttons.
        return alertGetYesNo(message, "", "", activity);

    }

    /**
     * Handler whose every message throws, the same behaviour as the anonymous handler in
     * alertGetYesNo.
     */
    static class NewHandler extends Handler{
        @Override
        public void handleMessage(android.os.Message mesg) {
            throw new RuntimeException();
        }
    }

    public boolean alertGetYesNo(int res, Activity activity) {
        return alertGetYesNo(getStringFromRes(res, activity), activity);
    }

    public void setListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at the list's exact current width with unbounded height, so wrapped
        // text is counted at its real height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            if (groupItem != null) {
                groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                totalHeight += groupItem.getMeasuredHeight();

                // The expansion state of group is inverted in this test, giving the height after
                // that group toggles. Example: three 50 px groups, group 1 collapsed with two 40
                // px children, divider 2 px, group = 1: 150 + 80 + 2 * 2 = 234.
                if (((listView.isGroupExpanded(i)) && (i != group))
                        || ((!listView.isGroupExpanded(i)) && (i == group))) {
                    for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                        View listItem = listAdapter.getChildView(i, j, false, null,
                                listView);
                        if (listItem != null) {
                            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                            totalHeight += listItem.getMeasuredHeight();
                        }
                    }
                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between groups, hence count minus one; an empty adapter gives a
        // negative term and falls to the 100 px floor below.
        int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // Any total under 10 px is replaced with 100 px so the list never collapses to nothing.
        if (height < 10) {
            height = 100;
        }
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public void setExpandableListViewHeightBasedOnChildren(ExpandableListView listView) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        // Nothing is resized when no adapter is set.
        if (listAdapter == null)
            return;

        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();

        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(0, 0);
            totalHeight += groupItem.getMeasuredHeight();

            // Uses the current expansion state of each group, unlike setListViewHeight.
            if (listView.isGroupExpanded(i)) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        if (height < 10) {
            height = 100;
        }
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public String getDateStringFromDouble(double response) {
        // Input is seconds since the epoch; the fractional part is kept to milliseconds. Formatted
        // in the default time zone, so 86400.0 gives "02/01" in UTC.
        long d = (long) (response * 1000);
        Date res = new Date(d);
        return new SimpleDateFormat("dd/MM").format(res);
    }

}
