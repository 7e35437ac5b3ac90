/*
 * Shows the day's student list for evaluation, lets a teacher open each student's evaluation page
 * or a general web evaluation page, and sends the publish choices back to the server. The daily
 * data arrives through a sticky EventBus event that is delivered when the fragment registers in
 * onCreate, so it must be posted before the view is built. The host activity, set with
 * setParentActivity, supplies the course, timetable and tenant ids and the progress indicator.
 * Results from per-student pages come back through onActivityResult, and list redraws and search
 * queries are pushed in from outside.
 */
package vn.renlerio.centeronline.teacher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityWebEditTimetable;
import vn.renlerio.centeronline.teacher.activity.PrFragment;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.home.AttendanceActivity;
import vn.renlerio.centeronline.teacher.adapter.StudentAssessmentAdapter;
import vn.renlerio.centeronline.teacher.event.EventAttendanceDone;
import vn.renlerio.centeronline.teacher.event.EventAttendanceUpdated;
import vn.renlerio.centeronline.teacher.event.EventDataDailyWork;
import vn.renlerio.centeronline.teacher.models.attendance.DataDailyWork;
import vn.renlerio.centeronline.teacher.models.attendance.POSTUpdateAttendance;
import vn.renlerio.centeronline.teacher.models.attendance.StudentAttendance;
import vn.renlerio.centeronline.teacher.models.attendance.StudentUpdateAttendance;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.locale.LocaleHelper;

public class FragmentAssessment extends PrFragment {
    private AttendanceActivity parentActivity;
    private DataDailyWork dataDailyWork;
    StudentAssessmentAdapter adapter;
    RecyclerView recyclerView;
    TextView tvSelectAll;
    Button btnUpdate;
    AppCompatButton btnGeneralAssessment;
    /**
     * Stays -1 until setTimetableId is called; the general assessment button is shown only for
     * values above 0, and generalAssessment returns at once for values below 0.
     */
    int timetableId = -1;

    public void setTimetableId(int timetableId) {
        this.timetableId = timetableId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering before super.onCreate delivers any sticky EventDataDailyWork already posted
        // straight away, so dataDailyWork is set before onCreateView reads it.
        EventBus.getDefault().register(this);

        super.onCreate(savedInstanceState);
    }

    /**
     * Request code for the general web page; that page is started from the activity, so its result
     * goes to the activity's onActivityResult, not to this fragment's, which handles only 113.
     */
    public static final int REQUEST_CODE = 412;
    public static final String EXTRA_SUCCESS = "extra.SUCCESS";

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Subscribe(sticky = true)
    public void onEvent(EventDataDailyWork eventDataDailyWork) {
        // Keeps only the latest daily data; a later post replaces the field, but an adapter
        // already built in onCreateView keeps the list it was given.
        dataDailyWork = eventDataDailyWork.dataDailyWork;
    }

    public void setParentActivity(AttendanceActivity parentActivity) {
        this.parentActivity = parentActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the attendance layout with its update row hidden; the general assessment button
        // stays as the layout sets it unless the check below passes.
        rootView = inflater.inflate(R.layout.fragment_attendance_come, container, false);
        btnUpdate = findViewById(R.id.btn_update);
        findViewById(R.id.ll_update).setVisibility(View.GONE);
        btnGeneralAssessment = findViewById(R.id.btn_general_assessment);

        if (timetableId > 0 && dataDailyWork != null && dataDailyWork.canEvaluate()) {
            btnGeneralAssessment.setVisibility(View.VISIBLE);
        }

        recyclerView = findViewById(R.id.rv_attendance);
        tvSelectAll = findViewById(R.id.tv_select_all);

        // Without daily data nothing is returned, so no adapter or button listeners are set up;
        // adapter stays null, which onQuery guards against.
        if (dataDailyWork == null) {
            return null;
        }

        recyclerView.setNestedScrollingEnabled(false);

        // Each row can launch a student's evaluation screen through this callback with request
        // code 113, so its result comes back to this fragment's onActivityResult.
        adapter = new StudentAssessmentAdapter(dataDailyWork.getCommentAttendant().getStudentAttendance(), dataDailyWork.canEvaluate(),
                intent -> startActivityForResult(intent, 113));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(parentActivity));

        btnGeneralAssessment.setOnClickListener(v -> generalAssessment());

        btnUpdate.setOnClickListener((View v) -> updateAttendance());

        return rootView;
    }

    private void updateAttendance() {
        // The progress indicator is turned off again in both onResponse and onFailure.
        parentActivity.showProgress(true);

        List<StudentAttendance> studentAttendances = new ArrayList<>();
        try {
            studentAttendances = dataDailyWork.getCommentAttendant().getStudentAttendance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<StudentUpdateAttendance> update = new ArrayList<>();

        // Every student goes with the publish choice ticked on its row; the comment and the
        // note are left out (null), as the evaluations themselves are written on their pages.
        for (StudentAttendance studentAttendance : studentAttendances) {
            update.add(new StudentUpdateAttendance(studentAttendance.getStudentId(), null, studentAttendance.isApprovedCheck()));
        }

        // The note is null here, unlike on the attendance screen, and the course, timetable and
        // tenant ids come from the host activity's fields, not from timetableId.
        POSTUpdateAttendance updateAttendance = new POSTUpdateAttendance(null, parentActivity.courseId, parentActivity.timetableId, parentActivity.tenantId, update);

        Call<JsonObject> call = CenterOnlineAPI.getServices().updateAssessment(updateAttendance, SuperActivity.auth);

        HTTPUtils.postDetail(call, updateAttendance);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                parentActivity.showProgress(false);

                // The success event and toast need both checks to pass; on any other response only
                // the progress indicator is cleared. The event carries 2 where the attendance
                // screen sends 1.
                if (HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(parentActivity, response)) {
                    EventBus.getDefault().post(new EventAttendanceDone(parentActivity.courseId, 2));
                    ToastUtils.showToastSuccess(parentActivity, R.string.t_update_assessment_success);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                parentActivity.showProgress(false);
                ToastUtils.showToastError(parentActivity, R.string.str_connect_error);
            }
        });
    }

    @Subscribe
    public void onEvent(EventAttendanceUpdated EventAttendanceUpdated) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The action argument is not used; the query is applied only once an adapter exists.
     */
    public void onQuery(String action, String query) {
        if (adapter != null) {
            adapter.filter(query);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from per-student evaluation screens (113) that carry extras are handled,
        // and Bundle.getInt reads a missing key as 0. For example, evaluationId 15 with
        // commentCount 3 passes (15, 3) to updateEvaluationComment.
        if (requestCode == 113 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            int commentCount = data.getExtras().getInt("commentCount");
            int evaluationId = data.getExtras().getInt("evaluationId");
            adapter.updateEvaluationComment(evaluationId, commentCount);
        }
    }

    private void generalAssessment() {
        // Only negative values stop here; 0 passes, although the button is shown only for values
        // above 0.
        if (timetableId < 0) {
            return;
        }

        String url = "https://api.example/";
        // The path takes the timetable id, then the auth header with the word Bearer removed, then
        // the language code from LocaleHelper as a final segment. For example, with timetableId 57
        // it ends in daily-evaluations/57/, then the token, then the language.
        String token = SuperActivity.auth.replace("Bearer", "");
        String newUrl = String.format("%sapi/v3/teacher/webview/daily-evaluations/%s/%s", url, timetableId, token);

        Intent intent = new Intent(getActivity(), ActivityWebEditTimetable.class);
        intent.putExtra("url", String.format("%s/%s", newUrl, LocaleHelper.getLanguage(getContext())));
        getActivity().startActivityForResult(intent, REQUEST_CODE);
    }
}
