/*
 * Shows and edits one student's grades for an assignment, with optional publishing to parents and
 * a comment thread. The student's StudentGrade and evaluations come either from a sticky
 * EventAssignmentDetail or, when none has arrived, from getAssignmentDetail using ids in the
 * intent. Either path ends in initView, which fills the grade list, the publish checkbox and the
 * comment fragment. The done icon calls update, which sends the grade with an approval flag and
 * then posts AssignmentUpdated, which ActivityAssignment subscribes to. On back, the publish
 * outcome and comment count are returned as the activity result.
 */
package vn.renlerio.centeronline.teacher.activity.assignment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.adapter.assignment.AssignmentGradeAdapter;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.event.AssignmentUpdated;
import vn.renlerio.centeronline.teacher.event.EventAssignmentDetail;
import vn.renlerio.centeronline.teacher.models.POSTUpdateGrade;
import vn.renlerio.centeronline.teacher.models.assignment.DataAssignmentDetail;
import vn.renlerio.centeronline.teacher.models.assignment.Evaluation;
import vn.renlerio.centeronline.teacher.models.assignment.StudentGrade;
import vn.renlerio.centeronline.teacher.models.mapper.AssigmentMapper;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class ActivityAssignmentDetail extends SuperActivity {
    int tenantId;
    int courseId;
    int assignmentId;

    CheckBox cbPublish;
    TextView tvPublishWarning;
    RecyclerView rvStudent;
    TextView tvCountComment;
    NestedScrollView scrollView;
    View customWriteComment;

    /**
     * Comes from the "canPublic" extra on the event path, or from showPublic() of the server data.
     * It controls whether the checkbox and warning are shown and whether update can send approval.
     */
    boolean canPublic;

    /**
     * Null until the event or the detail request supplies it. onBackPressed uses null to skip
     * returning a result.
     */
    public StudentGrade studentGrade;
    List<Evaluation> evaluations;

    /**
     * Checking the box only marks the grade published after the user confirms; declining unchecks it.
     */
    CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
        if (isChecked) {
            ToastUtils.showWarningConfirm(getThis(), getString(R.string.warning_public_assignment), confirm -> {
                if (confirm) {
                    studentGrade.setPublished(true);
                } else {
                    buttonView.setChecked(false);
                }
            });
        } else {
            studentGrade.setPublished(false);
        }
    };

    /**
     * Set only after an update that published the grade. They are returned in onBackPressed, where
     * publishedTime stays 0 if nothing was published.
     */
    private boolean isPublished = false;
    private long publishedTime;

    /**
     * Keeps showComment from adding a second comment fragment.
     */
    private boolean hasFragment = false;
    /**
     * False until the comment fragment reports its first load, so only later reloads scroll the
     * page down.
     */
    private boolean isLoaded = false;

    @Subscribe(sticky = true)
    public void onEvent(EventAssignmentDetail event) {
        // The grade is stored as returned by AssigmentMapper.mapper.clone and is the object that
        // later edits and update work on.
        this.studentGrade = AssigmentMapper.mapper.clone(event.student);
        this.evaluations = event.evaluations;
    }

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        // Resizes the window when the keyboard opens so the comment input at the bottom can stay
        // in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setRightIconResource(R.drawable.ic_done);
        setChildContentView(R.layout.activity_assignment_detail);

        cbPublish = findViewById(R.id.cb_publish);
        tvPublishWarning = findViewById(R.id.tv_warning);
        rvStudent = findViewById(R.id.rv_student);
        tvCountComment = findViewById(R.id.tv_count_comment);
        scrollView = findViewById(R.id.scroll);
        customWriteComment = findViewById(R.id.custom_write_comment);

        // Without event data the screen loads from the server, and initView runs from the response
        // callback instead.
        if (studentGrade == null) {
            showProgress(true);

            if (getIntent() != null && getIntent().getExtras() != null) {
                courseId = getIntent().getExtras().getInt("classId");
                tenantId = getIntent().getExtras().getInt("tenantId");
                assignmentId = getIntent().getExtras().getInt("assignmentId");

                int studentId = getIntent().getExtras().getInt("studentId");

                // The int is autoboxed, so this is the same as assignmentId == 0. No request is
                // made in that case.
                if (Integer.valueOf(0).equals(assignmentId)) {
                    ToastUtils.showToastWarning(this, R.string.dont_have_student);
                } else {
                    getStudentAssignmentDetail(assignmentId, studentId);
                }
            }

            // Returning here keeps initView from running before studentGrade exists.
            return;
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            tenantId = getIntent().getExtras().getInt("tenantId");
            courseId = getIntent().getExtras().getInt("classId");
            assignmentId = getIntent().getExtras().getInt("assignmentId");
            // Defaults to false, so the publish controls stay hidden when the extra is missing.
            canPublic = getIntent().getExtras().getBoolean("canPublic", false);
        }

        initView();
    }

    private void getStudentAssignmentDetail(Integer assignmentId, int studentId) {
        JsonObject json = new JsonObject();
        json.addProperty("assignment_id", assignmentId);
        json.addProperty("student_id", studentId);

        Call<JsonObject> call = CenterOnlineAPI.getServices().getAssignmentDetail(json, auth);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.isSuccess(getThis(), response)) {
                        DataAssignmentDetail data = HTTPUtils.getData(DataAssignmentDetail.class, response);
                        if (data != null) {
                            studentGrade = data.getStudentGrade();
                            evaluations = data.getEvaluation();
                            // On this path canPublic comes from the server instead of the intent.
                            canPublic = data.showPublic();

                            initView();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    private void initView() {
        setLabel(studentGrade.getFullname());

        // The done icon is offered only while the grade is unpublished, and update hides it again
        // after publishing.
        showRightIcon(!studentGrade.isPublished());
        setRightOnClickListener(v -> update());

        // The checkbox's visibility equals canPublic, which update relies on when choosing the
        // success message.
        cbPublish.setVisibility(canPublic ? View.VISIBLE : View.GONE);
        tvPublishWarning.setVisibility(canPublic ? View.VISIBLE : View.GONE);

        showStudentGrade();
        showProgress(false);
    }

    private void showStudentGrade() {
        // The checked state is set before the listener is attached, so showing an already
        // published grade does not open the confirmation dialog.
        cbPublish.setChecked(studentGrade.isPublished());
        cbPublish.setEnabled(studentGrade.canPublic());

        cbPublish.setOnCheckedChangeListener(listener);

        rvStudent.setNestedScrollingEnabled(false);

        // An existing grade adapter is refreshed instead of being replaced.
        if(rvStudent.getAdapter() != null) {
            rvStudent.getAdapter().notifyDataSetChanged();
        } else {
            rvStudent.setAdapter(new AssignmentGradeAdapter(this, studentGrade.getGrade(), studentGrade.getGradeFinal(), studentGrade.canEdit()));
            rvStudent.setLayoutManager(new LinearLayoutManager(getThis()));
        }

        // For example, a count of 3 gives "3 " followed by the plural form of the comment string
        // for 3.
        tvCountComment.setText(String.format(Locale.getDefault(),"%d %s", studentGrade.getCountComment(), getResources().getQuantityString(R.plurals.comment, studentGrade.getCountComment())));
        tvCountComment.setVisibility(studentGrade.canComment() ? View.VISIBLE : View.GONE);

        showComment(studentGrade);
    }

    private void showComment(StudentGrade studentGrade) {
        // Adds nothing when comments are disabled for this grade or the fragment is already
        // present.
        if (hasFragment || !studentGrade.canComment()) {
            return;
        }
        // The comment thread is keyed by the student test id with object type 5, and it uses the
        // stored authorization from DataController.
        CommentViewFragment fragment = new CommentOptions.Builder(this)
                .setUseDebug(false)
                .setObjectType(5)
                .setObjectId(studentGrade.getStudentTestId())
                .setApiBaseUrl("https://comments.example/")
                .setAuth(DataController.getInstance(this).getStoredAuthorization())
                .setLoadCommentUrl("/api/v3/teacher/comment/index")
                .setUpdateCommentUrl("/api/v3/teacher/comment/update")
                .setDeleteCommentUrl("/api/v3/teacher/comment/delete")
                .setCreateCommentUrl("api/v3/teacher/comment/create")
                .addListener(res -> {
                    // Scroll to the bottom on reloads after the first load
                    if (isLoaded) {
                        new Handler().postDelayed(() -> {
                            if (scrollView != null) {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        }, 200);
                    }
                    // Each load result also updates the model's count, which onBackPressed returns
                    // to the list screen.
                    isLoaded = true;
                    studentGrade.setCountComment(res.getCountComment());
                    tvCountComment.setText(String.format(Locale.getDefault(),
                            "%d %s",
                            res.getCountComment(),
                            getResources().getQuantityString(R.plurals.comment, res.getCountComment())));
                })
                .setShowLike(false)
                .setCanComment(studentGrade.canComment())
                .setObjectId(studentGrade.getStudentTestId())
                .setObjectType(5)
                .setCustomBottomView(customWriteComment)
                .getFragment();

        // commitAllowingStateLoss lets the add go through even if it runs after the activity state
        // was saved, as can happen when initView is called from a network callback.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, "comment").commitAllowingStateLoss();
        hasFragment = true;
    }

    private void update() {
        showProgress(true);
        POSTUpdateGrade body = new POSTUpdateGrade(tenantId, courseId, assignmentId, studentGrade);
        // Approval is 1 only when publishing is allowed and the box is checked; in every other
        // case it is 0.
        body.setIsApproved(canPublic && cbPublish.isChecked() ? 1 : 0);

        Call<JsonObject> call = CenterOnlineAPI.getServices().updateAssignment(body, auth);
        HTTPUtils.postDetail(call, body);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.isSuccess(getThis(), response)) {
                        // Same condition as the approval flag, since the checkbox is visible
                        // exactly when canPublic is true.
                        if (cbPublish.getVisibility() == View.VISIBLE && cbPublish.isChecked()) {
                            ToastUtils.showToastSuccess(getThis(), R.string.published_to_parents);
                            studentGrade.setPublished(true);
                            isPublished = true;
                            // Milliseconds since the epoch, returned as "publishTime" on back.
                            publishedTime = System.currentTimeMillis();
                            rlRightIcon.setVisibility(View.GONE);
                            if (rvStudent != null && rvStudent.getAdapter() != null) {
                                ((AssignmentGradeAdapter)rvStudent.getAdapter()).notifyPublishChange();
                            }
                        } else {
                            ToastUtils.showToastSuccess(getThis(), R.string.t_update_grade_success);
                        }
                    }
                    // Posted whenever the first success check passes, even if the second check did
                    // not accept the response.
                    EventBus.getDefault().post(new AssignmentUpdated(studentGrade));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    public Evaluation findEval(Integer evalId) {
        // Linear search comparing Integer ids with equals, so equal values match even when they
        // are different boxed objects.
        for (Evaluation eval : evaluations) {
            if (eval.getId().equals(evalId)) return eval;
        }
        // Unknown ids get a placeholder evaluation with the "undefined" name and a maximum grade
        // of 10, so the method never returns null.
        Evaluation eval = new Evaluation();
        eval.setFullname(getString(R.string.undefined));
        eval.setMaxGrade(10);
        return eval;
    }

    @Override
    public void onBackPressed() {
        // If the grade never loaded, the screen closes without setting a result.
        if (studentGrade == null) {
            super.onBackPressed();
            return;
        }
        Intent intent = new Intent();
        // Under the "assignmentId" key this sends the student test id, which ActivityAssignment
        // passes to its adapter.
        intent.putExtra("assignmentId", studentGrade.getStudentTestId());
        intent.putExtra("published", isPublished);
        intent.putExtra("publishTime", publishedTime);
        intent.putExtra("commentCount", studentGrade.getCountComment());

        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
