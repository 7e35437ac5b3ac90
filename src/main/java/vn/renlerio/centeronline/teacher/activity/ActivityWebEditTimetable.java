/*
 * Hosts a web page for editing a timetable and watches each redirected URL for a "success=1" query
 * parameter. On the first match it shows a success toast, then sets RESULT_OK and closes after a
 * delay. When the "can_comment" extra is true and "object_id" is non-zero, a comment counter is
 * shown, reloaded on every onStart, updated from the comment screen's callback, and returned to
 * the caller with the object id when Back is pressed.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.commentmodule.utils.CommentUtils;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.ultils.ActivityWebviewOpenLink;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;

public class ActivityWebEditTimetable extends ActivityWebviewOpenLink {
    TextView commentTv;
    boolean notified = false;

    private int objectId;
    private int objectType;
    private boolean canComment = false;
    private int countComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUrlListener(url -> {
            LogUtils.prLog("Redirect", url);
            try {
                // The notified flag makes the success path run once, even if several later
                // redirects also carry success=1.
                if (notified) return;
                Map<String, String> map = getQueryMap(url);
                // For a URL ending in "?success=1", the map holds success mapped to "1". A missing
                // parameter or any other value is ignored.
                if (map.get("success") != null) {
                    if (map.get("success").equals("1")) {
                        ToastUtils.showToastSuccess(ActivityWebEditTimetable.this, "Cập nhật thành công");
                        // The delay is SweetAlertDialog's exit timeout plus 150 ms, after which
                        // the result is set and the screen closes.
                        new Handler().postDelayed(() -> {
                            setResult(RESULT_OK);
                            finish();
                        }, SweetAlertDialog.getExitTimeout() + 150);
                        notified = true;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        setContentView(R.layout.activity_webview_with_comment);
        super.onCreate(savedInstanceState);
        commentTv = findViewById(R.id.webview_comment_tv);

        // Without extras, canComment stays false and the comment view keeps the visibility set in
        // the layout.
        if(getIntent().getExtras() != null) {
            objectId = getIntent().getExtras().getInt("object_id");
            objectType = getIntent().getExtras().getInt("object_type");
            canComment = getIntent().getExtras().getBoolean("can_comment");

            if(canComment && objectId != 0) {
                commentTv.setVisibility(View.VISIBLE);
            } else {
                commentTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running this in onStart makes the count reload each time the screen becomes visible
        // again, for example after returning from the comment screen.
        if(canComment && objectId != 0) {
            showLoading();
            JsonObject body = new JsonObject();
            body.addProperty("object_type", objectType);
            body.addProperty("object_id", objectId);
            CenterOnlineAPI.getServices().getCommentIndex(body, DataController.getInstance(this).getStoredAuthorization()).enqueue(new Callback<BaseObjectResponse<CommentResponse>>() {
                @Override
                public void onResponse(Call<BaseObjectResponse<CommentResponse>> call, Response<BaseObjectResponse<CommentResponse>> response) {
                    if(response.isSuccessful()) {
                        if(response.body() != null && response.body().data() != null) {
                            CommentResponse data = response.body().data();

                            countComment = data.getCountComment();
                            // Shows the count followed by the comment label, for example 3 and the
                            // label text.
                            commentTv.setText(String.format(Locale.getDefault(), "%d %s", countComment, getString(R.string.comment)));

                            hideLoading();
                        } else {
                            ToastUtils.showToastError(ActivityWebEditTimetable.this, getString(R.string.unexpected_error));
                            hideLoading();
                        }

                    } else {
                        hideLoading();
                        ToastUtils.showToastError(ActivityWebEditTimetable.this, getString(R.string.unexpected_error));
                    }
                }

                @Override
                public void onFailure(Call<BaseObjectResponse<CommentResponse>> call, Throwable t) {
                    hideLoading();
                    ToastUtils.showToastError(ActivityWebEditTimetable.this, getString(R.string.unexpected_error));
                }
            });

            commentTv.setOnClickListener(v -> {
                CommentUtils.startCommentActivity(this, objectId, objectType, new CommentChangeListener() {
                    @Override
                    public void onCommentChanged(CommentResponse updateResult) {
                        if(commentTv != null) {
                            countComment = updateResult.getCountComment();
                            // This update uses the str_cout_comment format string, not the
                            // count-plus-label format used in onStart.
                            commentTv.setText(String.format(getString(R.string.str_cout_comment), countComment));
                        }
                    }
                });
            });
        }
    }

    @Override
    public void onBackPressed() {
        final Intent intent = new Intent();
        intent.putExtra("commentCount", countComment);
        intent.putExtra("evaluationId", objectId);
        setResult(RESULT_OK, intent);

        super.onBackPressed();
    }
}
