/*
 * Class dashboard screen that opens the per-class tools. The selected class arrives through a
 * sticky EventBus event. The dashboard for the login's tenant is fetched with CustomCallRetrofit,
 * cached in Realm, and used to mark attendance and assessment as done for the class's focused
 * timetable entry. Each tile click starts a tool activity with the tenant id, the class id and,
 * for attendance-type screens, the focused timetable id. Classes with status 0 ignore tile clicks
 * and offer a student list button instead.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.assignment.ActivityAssignment;
import vn.renlerio.centeronline.teacher.activity.home.ActivityCourseInfo;
import vn.renlerio.centeronline.teacher.activity.home.ActivityTimeTable;
import vn.renlerio.centeronline.teacher.activity.home.AttendanceActivity;
import vn.renlerio.centeronline.teacher.activity.homework.HomeWorkActivity;
import vn.renlerio.centeronline.teacher.event.EventClassDetail;
import vn.renlerio.centeronline.teacher.models.ItemClass;
import vn.renlerio.centeronline.teacher.models.home.DataHome;
import vn.renlerio.centeronline.teacher.models.home.POSTHome;
import vn.renlerio.centeronline.teacher.models.home.TimetableFocus;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

public class HomeClassActivity extends SuperActivity implements View.OnClickListener {

    /**
     * Key under which the class is passed to ListStudentActivity.
     */
    public static final String EXTRA_CLASS = "extra.CLASS";

    /**
     * Status icons for the two modules; setStatusAttendance resets both to undone before marking
     * either as done.
     */
    ImageView attendanceCheck, assessmentCheck;

    /**
     * Null until getHome succeeds; set from the response payload inside onSuccess.
     */
    DataHome dataHome;


    private ItemClass itemClass;
    /**
     * True for status 0, the status ClassListActivity groups as incoming. It makes onClick return
     * early and enables the student list icon.
     */
    private boolean isDiss = false;

    /**
     * Because the subscription is sticky, an event posted before this activity subscribes is still
     * delivered; this handler is the only place itemClass is set.
     */
    @Subscribe(sticky = true)
    public void onEvent(EventClassDetail event) {
        this.itemClass = event.itemClass;
    }

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        // itemClass is still null here if no event has been delivered; then the label is not set
        // and isDiss stays false.
        if (itemClass != null) {
            isDiss = itemClass.getStatus() == 0;
            setLabel(itemClass.getName());
        }
        setChildContentView(R.layout.activity_home_class);

        attendanceCheck = findViewById(R.id.attendance_check);
        assessmentCheck = findViewById(R.id.assessment_check);

        // The request starts before the click listeners are attached, but its result arrives
        // asynchronously, so tiles can be tapped before dataHome is set.
        getHome();

        findViewById(R.id.ll_attendance).setOnClickListener(this);
        findViewById(R.id.ll_assessment).setOnClickListener(this);

        findViewById(R.id.tv_info).setOnClickListener(this);
        findViewById(R.id.tv_timetable).setOnClickListener(this);
        findViewById(R.id.ll_assign).setOnClickListener(this);
        findViewById(R.id.ll_news).setOnClickListener(this);
        findViewById(R.id.tv_absent_request).setOnClickListener(this);
        findViewById(R.id.ll_assignment).setOnClickListener(this);
        findViewById(R.id.ll_evaluations).setOnClickListener(this);
        findViewById(R.id.ll_homework).setOnClickListener(this);

        // Only status-0 classes get the right icon, which opens the student list for this class.
        if (isDiss) {
            setRightIconResource(R.drawable.ic_person_white);
            showRightIcon(true);
            setRightOnClickListener(view -> {
                Intent intent = new Intent(HomeClassActivity.this, ListStudentActivity.class);
                intent.putExtra(EXTRA_CLASS, itemClass);
                startActivity(intent);
            });
        }
    }

    /**
     * Module 1 marks attendance and module 2 marks assessment. For example, a focus entry with
     * modules [2] leaves attendance undone and shows assessment done. If no focus entry matches
     * the class, both stay undone.
     */
    private void setStatusAttendance() {
        attendanceCheck.setImageResource(R.drawable.ic_undone_circle);
        assessmentCheck.setImageResource(R.drawable.ic_undone_circle);
        TimetableFocus data = dataHome.findTimetableFocus(itemClass.getId());
        if (data != null) {
            List<Integer> moduleIds = data.getModule();
            if (moduleIds != null) {
                if (moduleIds.contains(1))
                    attendanceCheck.setImageResource(R.drawable.ic_done_circle);
                if (moduleIds.contains(2))
                    assessmentCheck.setImageResource(R.drawable.ic_done_circle);
            }
        }
    }

    private void getHome() {
        showProgress(true);
        // Uses the logged-in user's tenant, not any tenant id passed in an intent.
        POSTHome detail = new POSTHome(dataLogin.getTenant().getId());
        Call<JsonObject> call = CenterOnlineAPI.getServices().getDashboard(detail, auth);
        HTTPUtils.postDetail(call, detail);
        // The anonymous subclass fixes T as DataHome, which CustomCallRetrofit resolves by
        // reflection to parse the payload. Its constructor also shows the progress indicator.
        call.enqueue(new CustomCallRetrofit<DataHome>(this) {
            @Override
            protected void onSuccess(DataHome dataHist) {
                // The user id is stamped onto the payload before it is stored.
                dataHist.setUserId(dataLogin.getUser().getId());
                HomeClassActivity.this.dataHome = dataHist;

                Realm realm = PrRealm.getInstance(getThis()).getDefaultRealm();
                realm.beginTransaction();
                // Every stored DataHome is deleted before the insert, so Realm keeps only the
                // latest dashboard.
                realm.delete(DataHome.class);
                realm.copyToRealmOrUpdate(dataHist);
                realm.commitTransaction();

                setStatusAttendance();
            }
        });
    }

    /**
     * Returns 0 when no timetable applies: for status 3 or 4, when no focus entry matches the
     * class id, or when the entry's id is null. For a status-1 class whose focus entry holds
     * timetable id 57, the result is 57.
     */
    private int getTimetableId() {
        Log.d(getClass().getSimpleName(), "getTimetableId() called " + new Gson().toJson(itemClass));
        // Comparing through Integer.valueOf(...).equals means a null status does not throw and
        // simply falls to the else branch.
        if (Integer.valueOf(3).equals(itemClass.getStatus()) || Integer.valueOf(4).equals(itemClass.getStatus()))
            return 0;
        else{
            // dataHome is set only after getHome succeeds; before that no focus entry is known.
            TimetableFocus data = dataHome == null ? null : dataHome.findTimetableFocus(itemClass.getId());
            Integer timetableId = null;
            if (data != null)
                timetableId = data.getTimetableId();
            return timetableId == null ? 0 : timetableId;
        }
    }

    @Override
    public void onClick(View view) {
        // Status-0 classes ignore every tile. A missing login or tenant does too, since every
        // branch except homework needs the tenant id.
        if (isDiss) return;
        if (dataLogin == null || dataLogin.getTenant() == null) return;
        switch (view.getId()) {
            case R.id.ll_news:
                Intent intent = new Intent(HomeClassActivity.this, PostListActivity.class);
                intent.putExtra("tenantId", dataLogin.getTenant().getId());
                intent.putExtra("classId", itemClass.getId());
                startActivity(intent);
                break;
            case R.id.ll_assign:
                Intent i = new Intent(HomeClassActivity.this, BehaviorAssessmentActivity.class);
                i.putExtra("tenantId", dataLogin.getTenant().getId());
                i.putExtra("classId", itemClass.getId());
                startActivity(i);
                break;
            case R.id.tv_absent_request:
                Intent absentIntent = new Intent(HomeClassActivity.this, AbsentActivity.class);
                absentIntent.putExtra("tenantId", dataLogin.getTenant().getId());
                absentIntent.putExtra("classId", itemClass.getId());
                absentIntent.putExtra("courseName", itemClass.getName());
                // The whole class is also sent as a Gson JSON string under the key itemClass,
                // alongside its id and name.
                absentIntent.putExtra("itemClass", new Gson().toJson(itemClass));
                startActivity(absentIntent);
                break;
            case R.id.tv_info:
                Intent infoIntent = new Intent(HomeClassActivity.this, ActivityCourseInfo.class);
                infoIntent.putExtra("tenantId", dataLogin.getTenant().getId());
                infoIntent.putExtra("classId", itemClass.getId());
                startActivity(infoIntent);
                break;
            case R.id.tv_timetable:
                Intent timetableIntent = new Intent(HomeClassActivity.this, ActivityTimeTable.class);
                timetableIntent.putExtra("tenantId", dataLogin.getTenant().getId());
                timetableIntent.putExtra("classId", itemClass.getId());
                startActivity(timetableIntent);
                break;
            // Attendance, assessment and evaluations all open AttendanceActivity with the focused
            // timetable id. Only the latter two add isAssessment true, and those two send
            // identical extras.
            case R.id.ll_attendance:
                Intent attendanceIntent = new Intent(HomeClassActivity.this, AttendanceActivity.class);
                attendanceIntent.putExtra("timetableId", getTimetableId());
                attendanceIntent.putExtra("classId", itemClass.getId());
                attendanceIntent.putExtra("tenantId", dataLogin.getTenant().getId());
                attendanceIntent.putExtra("itemClass", new Gson().toJson(itemClass));
                startActivity(attendanceIntent);
                break;
            case R.id.ll_assessment:
                Intent assesstIntent = new Intent(HomeClassActivity.this, AttendanceActivity.class);
                assesstIntent.putExtra("timetableId",  getTimetableId());
                assesstIntent.putExtra("classId", itemClass.getId());
                assesstIntent.putExtra("tenantId", dataLogin.getTenant().getId());
                assesstIntent.putExtra("isAssessment", true);
                assesstIntent.putExtra("itemClass", new Gson().toJson(itemClass));
                startActivity(assesstIntent);
                break;
            case R.id.ll_assignment:
                Intent assignmentIntent = new Intent(HomeClassActivity.this, ActivityAssignment.class);
                assignmentIntent.putExtra("tenantId", dataLogin.getTenant().getId());
                assignmentIntent.putExtra("classId", itemClass.getId());
                startActivity(assignmentIntent);
                break;
            case R.id.ll_evaluations:
                Intent evaluationsIntent = new Intent(HomeClassActivity.this, AttendanceActivity.class);
                evaluationsIntent.putExtra("timetableId",  getTimetableId());
                evaluationsIntent.putExtra("classId", itemClass.getId());
                evaluationsIntent.putExtra("tenantId", dataLogin.getTenant().getId());
                evaluationsIntent.putExtra("itemClass", new Gson().toJson(itemClass));
                evaluationsIntent.putExtra("isAssessment", true);
                startActivity(evaluationsIntent);
                break;
            case R.id.ll_homework:
                Intent homeworkIntent = new Intent(HomeClassActivity.this, HomeWorkActivity.class);
                // This screen receives the class id under class_id rather than classId, and gets
                // no tenant id.
                homeworkIntent.putExtra("class_id", itemClass.getId());
                startActivity(homeworkIntent);
                break;
            default:
                break;
        }

    }
}
