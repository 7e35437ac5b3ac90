/*
 * Static helpers for the teacher app's comment features. alertGetYesNo shows a yes/no dialog and
 * blocks the calling thread in a nested message loop until a button is pressed.
 * createFirebaseBundle packs analytics parameters. The startCommentActivity and getCommentView
 * methods configure the comment library with the API base URL, endpoint paths and the stored
 * authorization. They then either start its screen or return it as a fragment. In the TextView
 * variants, each change reported by the library writes the new comment count into that view.
 */
package vn.renlerio.centeronline.teacher.commentmodule.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.ui.CommentViewFragment;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.controller.DataController;

public class CommentUtils {
    /**
     * Static, so every dialog shares it. The button listeners write it, and alertGetYesNo reads it
     * after the nested loop ends.
     */
    private static boolean mResult;
    public Context mContext;

    //---Singleton---
    public static volatile CommentUtils instance;

    //Constructor
    private CommentUtils(Context context) {
        mContext = context;
    }

    /**
     * Only the first caller's context is stored. Later calls return the same instance and ignore
     * the context they pass.
     */
    public static CommentUtils getInstance(Context context) {
        //Double check locking pattern
        if (instance == null) {
            synchronized (CommentUtils.class) {
                if (instance == null) {
                    instance = new CommentUtils(context);
                }
            }
        }

        return instance;
    }

    //---Methods---
    public static boolean alertGetYesNo(String title, String content, String txtYes, String txtNo, Activity context) {

        // Looper.prepare throws if the thread already has a looper, so it is called only when none
        // exists.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // Throwing from the handler breaks out of Looper.loop() below once a button is pressed
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                throw new RuntimeException();
            }
        };

        View view = View.inflate(context, R.layout.dialog_alert_yes_no, null);
        final Dialog dialog = CommentViewUtils.createDialogFromActivity(context);

        TextView tvContent = view.findViewById(R.id.tv_content);
        Button mBtnYes = view.findViewById(R.id.btn_yes);
        Button mBtnNo = view.findViewById(R.id.btn_no);

        // An empty label keeps the text from the layout. Example: alertGetYesNo(t, c, "OK", "", a)
        // shows a single "OK" button because the No button is hidden.
        if (!TextUtils.isEmpty(txtYes)) mBtnYes.setText(txtYes);
        if (!TextUtils.isEmpty(txtNo)) mBtnNo.setText(txtNo);
        if (!TextUtils.isEmpty(txtYes) && TextUtils.isEmpty(txtNo)) mBtnNo.setVisibility(View.GONE);
        tvContent.setText(content);

        View.OnClickListener onNoClick;
        // Dismisses first, then records false, then posts the message whose handling ends the
        // wait.
        onNoClick = v -> {
            dialog.dismiss();
            mResult = false;
            handler.sendMessage(handler.obtainMessage());
        };

        // This listener is attached to the yes button and sets the result to true.
        View.OnClickListener onYesClick = v -> {
            dialog.dismiss();
            mResult = true;
            handler.sendMessage(handler.obtainMessage());
        };

        mBtnNo.setOnClickListener(onNoClick);
        mBtnYes.setOnClickListener(onYesClick);

        // Tapping outside does not close the dialog, so it closes through the buttons, which also
        // end the nested loop.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        // Looper.loop dispatches the button click on this thread. The handler's exception is
        // swallowed here, so control returns with the value the clicked listener stored.
        try {
            Looper.loop();
        } catch (RuntimeException localRuntimeException) {
        }

        return mResult;
    }

    /**
     * Passing empty labels keeps the layout's default texts, and both buttons stay visible.
     */
    public static boolean alertGetYesNo(String title, String content, Activity context) {
        return alertGetYesNo(title, content,"","", context);
    }

    /**
     * Puts postId, postName and title under the keys item_id, item_name and content_type.
     */
    public static Bundle createFirebaseBundle(String postId, String postName, String title) {
        Bundle
                mBundle = new Bundle();
        mBundle.putString("item_id", postId);
        mBundle.putString("item_name", postName);
        mBundle.putString("content_type", title);
        return mBundle;
    }
    /**
     * The stored authorization is read on every call, so the screen uses whatever token is saved
     * at that moment. A null tv skips the count update while the screen still opens.
     */
    public static void startCommentActivity(Context context, int postId, int postType, TextView tv) {
        new CommentOptions.Builder(context)
                .setUseDebug(false)
                .setApiBaseUrl("https://comments.example/")
                .setAuth(DataController.getInstance(context).getStoredAuthorization())
                .setLoadCommentUrl("/api/v3/teacher/comment/index")
                .setUpdateCommentUrl("/api/v3/teacher/comment/update")
                .setDeleteCommentUrl("/api/v3/teacher/comment/delete")
                .setCreateCommentUrl("api/v3/teacher/comment/create")
                .setObjectId(postId)
                .setObjectType(postType)
                .setLikeUrl("/api/v3/teacher/like")
                .addListener(commentResponse -> {
                    if (tv!=null) {
                        // The count comes from the library's response object and is formatted with
                        // the str_cout_comment string resource.
                        tv.setText(String.format(context.getString(R.string.str_cout_comment), commentResponse.getCountComment()));
                    }
                })
                .start();
    }
    /**
     * Same configuration as the TextView variant, but every change goes to the caller's listener
     * instead.
     */
    public static void startCommentActivity(Context context, int postId, int postType, CommentChangeListener listener) {
        new CommentOptions.Builder(context)
                .setUseDebug(false)
                .setApiBaseUrl("https://comments.example/")
                .setAuth(DataController.getInstance(context).getStoredAuthorization())
                .setLoadCommentUrl("/api/v3/teacher/comment/index")
                .setUpdateCommentUrl("/api/v3/teacher/comment/update")
                .setDeleteCommentUrl("/api/v3/teacher/comment/delete")
                .setCreateCommentUrl("api/v3/teacher/comment/create")
                .setObjectId(postId)
                .setObjectType(postType)
                .setLikeUrl("/api/v3/teacher/like")
                .addListener(listener)
                .start();
    }

    /**
     * Same configuration and count callback as startCommentActivity, but it returns the library's
     * fragment for the caller to embed instead of starting a screen.
     */
    public static CommentViewFragment getCommentView(Context context, int postId, int postType, TextView tv) {
        return new CommentOptions.Builder(context)
                .setUseDebug(false)
                .setApiBaseUrl("https://comments.example/")
                .setAuth(DataController.getInstance(context).getStoredAuthorization())
                .setLoadCommentUrl("/api/v3/teacher/comment/index")
                .setUpdateCommentUrl("/api/v3/teacher/comment/update")
                .setDeleteCommentUrl("/api/v3/teacher/comment/delete")
                .setCreateCommentUrl("api/v3/teacher/comment/create")
                .setObjectId(postId)
                .setObjectType(postType)
                .setLikeUrl("/api/v3/teacher/like")
                .addListener(commentResponse -> {
                    if (tv!=null) {
                        tv.setText(String.format(context.getString(R.string.str_cout_comment), commentResponse.getCountComment()));
                    }
                })
                .getFragment();
    }
}
