/*
 * Shows one absence request: the student, sent time, reason, status, acceptance note, affected
 * timetables and a comment thread, plus a change-status view while the status is 0. The ids come
 * from the intent. fetchData loads the request, and showAbsent fills the views and stores the
 * request in absentRequest, which the update button and the view-more toggle both read afterwards.
 * A successful update sets isSuccess, and onBackPressed turns that into RESULT_OK so the calling
 * list reloads.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.swalert.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.API.CommonObjectCallback;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.AbsentTimetableAdapter;
import vn.renlerio.centeronline.teacher.commentmodule.comment.CommentModule;
import vn.renlerio.centeronline.teacher.commentmodule.utils.CommentUtils;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.models.ApproveAbsentRequestPost;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.models.PostAbsentId;
import vn.renlerio.centeronline.teacher.models.absent.AbsentRequest;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.AppToastUtils;

public class AbsentDetailActivity extends SuperActivity {

    @BindView(R.id.iv_avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_sent_time)
    TextView sentTime;
    @BindView(R.id.tv_reason)
    TextView reason;
    @BindView(R.id.tv_status)
    TextView status;
    @BindView(R.id.tv_note_accept)
    TextView noteAccept;
    @BindView(R.id.tv_count_comment)
    TextView countComment;
    @BindView(R.id.tv_view_more)
    TextView viewMore;
    @BindView(R.id.rv_timetables)
    RecyclerView rvTimetable;
    @BindView(R.id.tv_change_status)
    TextView tvChangeStatus;
    private int absentId;
    private ProgressDialog progressDialog;
    private int studentId;
    private int notificationId;
    private AbsentRequest absentRequest;
    /**
     * Set only after a successful update; onBackPressed reads it to choose the result code.
     */
    private boolean isSuccess = false;

    @Override
    protected void onCreateChild(@Nullable Bundle savedInstanceState) {
        // The layout shrinks above the soft keyboard instead of being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setChildContentView(R.layout.activity_absent_detail);
        ButterKnife.bind(this);

        // Hidden at start; the same view is later handed to CommentUtils.getCommentView along with
        // the comment fragment.
        countComment.setVisibility(View.GONE);
        rvTimetable.setLayoutManager(new LinearLayoutManager(this));

        // With no extras the screen returns before loading data or setting its title.
        if (getIntent().getExtras() == null){
            return;
        }
        absentId = getIntent().getExtras().getInt("absentId");
        studentId = getIntent().getExtras().getInt("studentId");
        // Keys missing from the extras read as 0; AbsentActivity sends no notificationId, so it is
        // 0 when opened from that screen.
        notificationId = getIntent().getExtras().getInt("notificationId");

        fetchData(absentId, studentId, notificationId);

        setLabel(R.string.absent_request);
    }

    @OnClick(R.id.btn_update_absent)
    public void approveAbsentRequest() {
        // Reads absentRequest, which showAbsent sets, so the detail must have loaded before this
        // runs.
        AppToastUtils.alertYesNo(this, R.string.approve_absent_request, choice -> {
            ApproveAbsentRequestPost approveAbsentRequestPost = new ApproveAbsentRequestPost()
                    .setCenterId(absentRequest.getCenterId())
                    .setStatus(choice)
                    .setTenantId(dataLogin.getTenant().getId())
                    .setAbsentId(absentRequest.getId());
            CenterOnlineAPI.getServices().updateAbsent(approveAbsentRequestPost, auth)
                    .enqueue(new Callback<BaseObjectResponse<JsonObject>>() {
                        @Override
                        public void onResponse(Call<BaseObjectResponse<JsonObject>> call, Response<BaseObjectResponse<JsonObject>> response) {
                            // A missing body counts as status 0 and shows the connection-error
                            // toast, as a network failure does.
                            int status = (response.body() != null ? response.body().getStatus() : 0);
                            if (status == 1) {
                                isSuccess = true;
                                ToastUtils.showToastSuccess(getThis(), getString(R.string.update_successful));
                                // Reloads the detail so the new status is shown.
                                fetchData(absentId, studentId, notificationId);
                            } else {
                                ToastUtils.showToastError(AbsentDetailActivity.this, R.string.str_connect_error);
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseObjectResponse<JsonObject>> call, Throwable t) {
                            ToastUtils.showToastError(AbsentDetailActivity.this, R.string.str_connect_error);
                        }
                    });
        });
    }

    private void fetchData(int absentId, int studentId, int notificationId) {
        // The notification and student ids travel in the same body as the absence id.
        PostAbsentId postAbsentId = new PostAbsentId(absentId);
        postAbsentId.setNotificationId(notificationId);
        postAbsentId.setStudentId(studentId);
        // showLoading runs before the call, so hideLoading in either callback finds a dialog.
        showLoading();
        // This call takes the token from DataController's stored copy, while updateAbsent uses the
        // auth field; TokenInterceptor writes both after a re-login.
        CenterOnlineAPI.getServices().getAbsentDetail(postAbsentId, DataController.getInstance(this).getStoredAuthorization())
                .enqueue(new CommonObjectCallback<AbsentRequest>(this) {
                    @Override
                    public void onError(String message) {
                        hideLoading();
                        ToastUtils.showToastError(AbsentDetailActivity.this, message);
                    }

                    @Override
                    public void onSuccess(AbsentRequest response) {
                        showAbsent(response);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(List<AbsentRequest> response) {

                    }
                });
    }

    @SuppressLint("StringFormatMatches")
    public void showAbsent(final AbsentRequest absentReq) {
        absentRequest = absentReq;
        GlideHelper.load(this, absentReq.getStudentAvatar(), avatar);
        name.setText(absentReq.getStudentName());
        // The localized session word is lowercased and quoted, so SimpleDateFormat prints it as
        // literal text between date and time; with the word session, the pattern becomes dd MMM
        // 'session' HH:mm.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(String.format("dd MMM '%s' HH:mm", getString(R.string.session).toLowerCase()), Locale.getDefault());
        // The timestamp is in seconds and is scaled to milliseconds, so 1,600,000,000 becomes
        // 1,600,000,000,000; multiplying by 1000L makes the product a long, so an int value does
        // not overflow.
        sentTime.setText(simpleDateFormat.format(absentReq.getRegisterAtTimestamp() * 1000L));
        reason.setText(absentReq.getReason());
        status.setText(absentReq.getStatus(this));
        status.setTextColor(absentReq.getStatusTextColor(this));
        rvTimetable.setAdapter(new AbsentTimetableAdapter(absentReq.getTimetables()));
        // The view-more link appears only when there are more than two timetables and shows how
        // many lie beyond the first two: 5 timetables give (3).
        if(absentReq.getTimetables() !=null && absentReq.getTimetables().size() > 2) {
            viewMore.setVisibility(View.VISIBLE);
            viewMore.setText(String.format(Locale.getDefault(), "%s (%d)", getString(R.string.view_more),
                    absentReq.getTimetables().size() - 2));
        } else {
            viewMore.setVisibility(View.GONE);
        }
        // A null or empty note hides the note view.
        if (TextUtils.isEmpty(absentReq.getNoteAcceptAbsent())) {
            noteAccept.setVisibility(View.GONE);
        } else {
            noteAccept.setVisibility(View.VISIBLE);
            noteAccept.setText(absentReq.getNoteAcceptAbsent());
        }

        // Status 0 is the only value that shows the change-status view.
        if (absentReq.getStatus() == 0) {
            tvChangeStatus.setVisibility(View.VISIBLE);
        } else {
            tvChangeStatus.setVisibility(View.GONE);
        }

        // The comment fragment replaces whatever is in the container on every call, so a reload
        // after an update does not stack fragments. Committing with state loss avoids an exception
        // when the reply arrives after the activity has saved its state.
        CommentViewFragment commentViewFragment = CommentUtils.getCommentView(this, absentReq.getId(), CommentModule.ABSENT_REQUEST, countComment);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, commentViewFragment, "comment").commitAllowingStateLoss();
    }

    @OnClick(R.id.tv_view_more)
    void onViewMoreClicked() {
        // Toggles between the collapsed and the full timetable list, and switches the label
        // between the hidden count and the collapse text.
        if (rvTimetable.getAdapter() instanceof AbsentTimetableAdapter) {
            AbsentTimetableAdapter adapter = (AbsentTimetableAdapter) rvTimetable.getAdapter();
            adapter.setCollapsed(!adapter.isCollapsed());
            adapter.notifyDataSetChanged();

            if (adapter.isCollapsed()) {
                // The same count as in showAbsent: the timetables beyond the first two.
                viewMore.setText(String.format(Locale.getDefault(), "%s (%d)", getString(R.string.view_more),
                        absentRequest.getTimetables().size() - 2));
            } else {
                viewMore.setText(R.string.collapse);
            }
        }
    }

    public void showLoading() {
        // The dialog is created once and reused by later loads.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.str_please_wait));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        // A dialog that is already showing is dismissed and then shown again, so back-to-back
        // loads keep a single dialog.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
    }

    public void hideLoading() {
        // Expects showLoading to have run first, since progressDialog is created only there.
        if (progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "hideLoading() called " + e.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // AbsentActivity reloads its list only for RESULT_OK.
        if (isSuccess){
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }
}
