/*
 * Shows and edits the day's attendance: a list of students, each with a status and a note, a
 * timetable note, and a summary card counting present, late and absent students. The daily data
 * comes either from setDataDailyWork or from a sticky EventBus event delivered when the fragment
 * registers in onCreate. Login data comes from another sticky event or, failing that, from
 * DataController. The host activity, set through setParentActivity, provides the ids sent with an
 * update and the progress indicator. After a successful update an EventAttendanceDone is posted
 * and the summary is counted again; the last four lifecycle overrides only write log lines.
 */
package vn.renlerio.centeronline.teacher.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.CustomCallRetrofit;
import vn.renlerio.centeronline.teacher.activity.PrFragment;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.home.AttendanceActivity;
import vn.renlerio.centeronline.teacher.adapter.StudentAttendanceAdapter;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.event.EventAttendanceDone;
import vn.renlerio.centeronline.teacher.event.EventDataDailyWork;
import vn.renlerio.centeronline.teacher.event.EventDataLoaded;
import vn.renlerio.centeronline.teacher.event.EventDataLogin;
import vn.renlerio.centeronline.teacher.models.attendance.DataDailyWork;
import vn.renlerio.centeronline.teacher.models.attendance.POSTUpdateAttendance;
import vn.renlerio.centeronline.teacher.models.attendance.StudentAttendance;
import vn.renlerio.centeronline.teacher.models.attendance.StudentUpdateAttendance;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;

public class FragmentAttendanceCome extends PrFragment {

    /**
     * Set by setDataDailyWork or by a sticky EventDataDailyWork, whichever arrives last;
     * onCreateView builds nothing while it is null.
     */
    private DataDailyWork dataDailyWork;
    /**
     * Read by updateTimetableNote to decide whether the note field is shown.
     */
    private DataLogin dataLogin;
    private StudentAttendanceAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Public; its text is sent as the timetable note when attendance is saved.
     */
    public EditText timetableNote;
    private Button btnUpdate;
    private CardView cvDetail;
    private AttendanceActivity parentActivity;

    public void setParentActivity(AttendanceActivity parentActivity) {
        this.parentActivity = parentActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering before super.onCreate delivers any sticky daily and login events at once, so
        // both fields can be set before onCreateView runs.
        EventBus.getDefault().register(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();

        Log.d("On Destroy ", toString());
    }

    @Subscribe(sticky = true)
    public void onEvent(EventDataDailyWork eventDataDailyWork) {
        dataDailyWork = eventDataDailyWork.dataDailyWork;
    }

    @Subscribe(sticky = true)
    public void onEvent(EventDataLogin dataLogin) {
        this.dataLogin = dataLogin.dataLogin;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("On Create View", toString());

        // Falls back to stored login data when no sticky login event has been delivered.
        if (dataLogin == null) {
            dataLogin = DataController.getDataLogin(getFragmentContext());
        }

        // Returning null here skips inflating the layout, initView and the update listener.
        if (dataDailyWork == null) {
            return null;
        }
        rootView = inflater.inflate(R.layout.fragment_attendance_come, container, false);
        recyclerView = findViewById(R.id.rv_attendance);
        timetableNote = findViewById(R.id.edt_timetable_note);
        btnUpdate = findViewById(R.id.btn_update);
        cvDetail = findViewById(R.id.cardview_detail);
        recyclerView.setNestedScrollingEnabled(false);
        initView();


        btnUpdate.setOnClickListener((View v) -> updateAttendance());

        return rootView;
    }

    private void initView() {
        // With students, an adapter is built with the attendance and edit flags. With none, the
        // list is hidden and EventDataLoaded is posted, and adapter keeps whatever value it had,
        // which is null on a first build.
        if (dataDailyWork.getCommentAttendant().getStudentAttendance() != null && dataDailyWork.getCommentAttendant().getStudentAttendance().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new StudentAttendanceAdapter(
                    parentActivity,
                    dataDailyWork.getCommentAttendant().getStudentAttendance(),
                    dataDailyWork.getCommentAttendant().isAttendant(),
                    dataDailyWork.getCommentAttendant().canEdit());
        } else {
            recyclerView.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventDataLoaded());
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(parentActivity));


        updateTimetableNote();

        // The summary card is filled only once attendance has been taken; otherwise it is hidden.
        if (dataDailyWork.getCommentAttendant().isAttendant()) {
            reloadDetail();
        } else {
            cvDetail.setVisibility(View.GONE);
        }

        // canEdit alone decides whether the update button shows and whether the note can be typed
        // in.
        if (dataDailyWork.getCommentAttendant().canEdit()) {
            btnUpdate.setVisibility(View.VISIBLE);
            timetableNote.setEnabled(true);
        } else {
            btnUpdate.setVisibility(View.GONE);
            timetableNote.setEnabled(false);
        }
    }

    private void updateTimetableNote() {
        if (timetableNote == null) {
            return;
        }
        // Visibility follows the login flag, but the text below is set either way.
        if (dataLogin.isCountAttendant()) {
            timetableNote.setVisibility(View.VISIBLE);
        } else {
            timetableNote.setVisibility(View.GONE);
        }
        // A null note shows as an empty field.
        Object note = dataDailyWork.getCommentAttendant().getTimetableNote();
        timetableNote.setText(note == null ? "" : String.valueOf(note));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on resume so the note's visibility reflects the current login; text already
        // typed in the field is kept.
        String typedNote = timetableNote != null ? timetableNote.getText().toString() : null;
        updateTimetableNote();
        if (typedNote != null) {
            timetableNote.setText(typedNote);
        }
    }

    /**
     * Counts statuses over the student list and writes two summary lines. It runs from initView
     * and again after a successful save, so the counts follow the statuses currently held in the
     * list.
     */
    private void reloadDetail() {
        TextView tvLine1 = findViewById(R.id.tv_line1);
        TextView tvLine2 = findViewById(R.id.tv_line2);

        // Status codes as StudentAttendanceAdapter sets them: 0 on time (present), 1 late, 2 absent
        // with leave (excused) and 3 absent without (unexcused); any other value is left out.
        int present = 0;
        int late = 0;
        int excused = 0;
        int unexcused = 0;
        List<StudentAttendance> students = dataDailyWork.getCommentAttendant().getStudentAttendance();
        // A null list counts as empty, leaving all four counts at 0.
        if (students == null) {
            students = new ArrayList<>();
        }
        for (StudentAttendance studentAttendance : students) {
            switch (studentAttendance.getStatus()) {
                case 0:
                    present++;
                    break;
                case 1:
                    late++;
                    break;
                case 2:
                    excused++;
                    break;
                case 3:
                    unexcused++;
                    break;
            }
        }

        // The total on the first line comes from getCountStudent, not from the rows counted here,
        // so students with other status codes still count toward it. For example, statuses 0, 0, 1
        // and 3 give present 2 and late 1.
        tvLine1.setText(String.format(Locale.getDefault(), getString(R.string.str_attendant_detail_line1), dataDailyWork.getCommentAttendant().getCountStudent(), present, late));
        // The first number is the total absent, for example 2 with leave plus 1 without gives 3.
        tvLine2.setText(String.format(Locale.getDefault(), getString(R.string.str_attendant_detail_line2), excused + unexcused, excused, unexcused));
        cvDetail.setVisibility(View.VISIBLE);
    }

    private void updateAttendance() {
        parentActivity.showProgress(true);

        List<StudentAttendance> studentAttendances = new ArrayList<>();
        try {
            studentAttendances = dataDailyWork.getCommentAttendant().getStudentAttendance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null list is sent as an empty update instead of failing in the loop below.
        if (studentAttendances == null) {
            studentAttendances = new ArrayList<>();
        }

        List<StudentUpdateAttendance> update = new ArrayList<>();

        for (StudentAttendance studentAttendance : studentAttendances) {
            int status = studentAttendance.getStatus();
            // Each student is sent with the status and note currently held in the list.
            update.add(new StudentUpdateAttendance(studentAttendance.getStudentId(), status, studentAttendance.getNote()));
        }

        POSTUpdateAttendance updateAttendance = new POSTUpdateAttendance(timetableNote.getText().toString(), parentActivity.courseId, parentActivity.timetableId, parentActivity.tenantId, update);
        // Logs the whole request body as JSON.
        Log.d(getClass().getSimpleName(), "updateAttendance() called " + new Gson().toJson(updateAttendance));

        // On success the home screen ticks attendance (module 1) and the summary is counted again.
        CenterOnlineAPI.getServices().updateAttendance(updateAttendance, SuperActivity.auth).enqueue(new CustomCallRetrofit<JsonObject>(parentActivity) {
            @Override
            protected void onSuccess(JsonObject data) {
                EventBus.getDefault().post(new EventAttendanceDone(parentActivity.courseId, 1));
                ToastUtils.showToastSuccess(parentActivity, R.string.update_successful);
                reloadDetail();
            }
        });
    }

    /**
     * The action argument is not used; nothing is filtered until an adapter exists, which needs at
     * least one student.
     */
    public void onQuery(String action, String query) {
        if (adapter != null) {
            adapter.filter(query);
        }
    }

    /**
     * Returns this so the call can be chained after construction; a sticky EventDataDailyWork
     * delivered on registration replaces the value.
     */
    public FragmentAttendanceCome setDataDailyWork(DataDailyWork dataDailyWork) {
        this.dataDailyWork = dataDailyWork;
        return this;
    }

    /**
     * This and the remaining lifecycle overrides only call super and log the fragment's toString.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("Detaching ", toString());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d("Attaching ", toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Log.d("On Destroy View ", toString());
    }

    @Override
    public void onStop() {
        super.onStop();

        Log.d("On Stop", toString());
    }
}
