/*
 * Teacher home screen: fetches the tenant's dashboard, caches it in Realm, and shows the classes
 * in a sliding carousel. The carousel's current item drives the class details, the attendance and
 * assessment ticks, and the target of every shortcut click. getHome fills dataHome, which
 * initDiscreteScrollView, onCurrentItemChanged, onClick and the EventBus handlers all read;
 * onClick returns early until it is loaded. currentPos, set by the carousel listener, is the
 * shared index into the class list. Unread announcements roll in a banner and a badge counts
 * unread notifications, both read from Realm. EventBus events refresh the badge, record finished
 * attendance modules and log out on token expiry.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.jkb.rollinglayout.RollingLayout;
import com.pr.swalert.toast.ToastUtils;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import retrofit2.Call;
import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.AbsentActivity;
import vn.renlerio.centeronline.teacher.activity.BehaviorAssessmentActivity;
import vn.renlerio.centeronline.teacher.activity.CustomCallRetrofit;
import vn.renlerio.centeronline.teacher.activity.PostListActivity;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.assignment.ActivityAssignment;
import vn.renlerio.centeronline.teacher.activity.homework.HomeWorkActivity;
import vn.renlerio.centeronline.teacher.adapter.CourseSlideAdapter;
import vn.renlerio.centeronline.teacher.adapter.NotiRollingAdapter;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.event.EventAssignment;
import vn.renlerio.centeronline.teacher.event.EventAttendanceDone;
import vn.renlerio.centeronline.teacher.event.EventReloadNotification;
import vn.renlerio.centeronline.teacher.event.TokenExpireEvent;
import vn.renlerio.centeronline.teacher.models.dataLogin.Class;
import vn.renlerio.centeronline.teacher.models.dataLogin.Timetable;
import vn.renlerio.centeronline.teacher.models.home.DataHome;
import vn.renlerio.centeronline.teacher.models.home.POSTHome;
import vn.renlerio.centeronline.teacher.models.home.TimetableFocus;
import vn.renlerio.centeronline.teacher.models.navNotification.Announcement;
import vn.renlerio.centeronline.teacher.models.notifications.ItemNotification;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

/**
 * Listens to its own carousel for item and scroll-state changes, and handles all shortcut clicks
 * in one onClick switch on the view id.
 */
public class HomeActivity extends SuperActivity implements DiscreteScrollView.ScrollStateChangeListener<CourseSlideAdapter.CourseViewHolder>,
        DiscreteScrollView.OnItemChangedListener<CourseSlideAdapter.CourseViewHolder>,
        View.OnClickListener {

    @BindView(R.id.tv_class_name)
    TextView tvClassName;

    @BindView(R.id.tv_class_description)
    TextView tvClassDescription;

    @BindView(R.id.tv_class_size)
    TextView tvClassSize;

    @BindView(R.id.tv_study_time)
    TextView tvStudyTime;

    /**
     * Done/undone ticks for the current class's attendance and assessment modules, looked up by
     * hand in onCreateChild rather than through the ButterKnife binding.
     */
    ImageView attendanceCheck;
    ImageView assessmentCheck;

    /**
     * Null until the dashboard has classes; onEvent(EventAttendanceDone) checks for that before
     * refreshing it.
     */
    CourseSlideAdapter courseAdapter;
    LinearLayout llNoti;

    private TextView tv_newNoti;
    private TextView tv_number_noti;

    /**
     * Last dashboard returned by the server; it stays null until getHome succeeds, which onClick
     * checks before using it.
     */
    public DataHome dataHome;
    /**
     * Index of the carousel's current item into dataHome.getClasses(), updated by
     * onCurrentItemChanged and read by onClick to pick the class a shortcut opens.
     */
    int currentPos = 0;

    /**
     * Announcements currently shown in the rolling banner; positions given to reloadAnnouncement
     * index into this list, so it must match what the adapter shows.
     */
    List<Announcement> announcements = new ArrayList<>();
    private RollingLayout rollingUpDown;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        // Flags read by SuperActivity; they are set before the child layout is installed.
        shouldShowLogo = true;
        shouldPressBackTwice = true;
        hasNavigationButton = true;
        shouldShowRightIcon = true;

        setChildContentView(R.layout.activity_home);
        // The header logo shows the tenant's avatar from the login data.
        GlideHelper.load(this, dataLogin.getTenant().getAvatar()).into(imgLogo);
        attendanceCheck = findViewById(R.id.attendance_check);
        assessmentCheck = findViewById(R.id.assessment_check);
        llNoti = findViewById(R.id.ll_noti);
        rollingUpDown = findViewById(R.id.rollingUpDown);
        tv_newNoti = findViewById(R.id.tv_newNoti);
        tv_number_noti = findViewById(R.id.tv_point);

        // Binds the four @BindView text fields; it must follow setChildContentView so the views
        // exist.
        ButterKnife.bind(this);

        // Starts the asynchronous dashboard load; taps on the shortcuts registered below do
        // nothing until it has delivered at least one class.
        getHome();

        findViewById(R.id.ll_attendance).setOnClickListener(this);
        findViewById(R.id.ll_assessment).setOnClickListener(this);
        findViewById(R.id.tv_interaction).setOnClickListener(this);
        findViewById(R.id.tv_timetable).setOnClickListener(this);
        findViewById(R.id.tv_absent_request).setOnClickListener(this);
        findViewById(R.id.ll_assign).setOnClickListener(this);
        findViewById(R.id.ll_news).setOnClickListener(this);
        findViewById(R.id.ll_assignment).setOnClickListener(this);
        findViewById(R.id.ll_evaluations).setOnClickListener(this);
        findViewById(R.id.ll_homework).setOnClickListener(this);
        // Shows the unread-notification badge from cached Realm data right away, without waiting
        // for the server.
        handleNumberOfNotification();
        navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);

        // The interaction shortcut still gets the listener above but is hidden, and onClick has no
        // case for it.
        findViewById(R.id.tv_interaction).setVisibility(View.GONE);

    }

    /**
     * Delivered on the main thread, so the badge is refreshed wherever the reload event is posted
     * from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventReloadNotification eventReloadNotification) {
        handleNumberOfNotification();
    }

    /**
     * Counts this user's unread notifications in Realm and shows the count in the badge, hiding
     * the badge when the count is zero. A notification counts only when createdAt, action and
     * notificationKey are set, action is not 2 and read is not 1; for example, three such rows
     * show "3".
     */
    private void handleNumberOfNotification() {

        try {

            try {
                // Gives the calling thread a Looper if it has none; a failure here is only logged,
                // so the count still runs.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
            } catch (RuntimeException runtimeException) {
                ToastUtils.logException(runtimeException);
            }
            // The Realm query and the view updates both run on the UI thread, which touching
            // tv_number_noti requires.
            runOnUiThread(() -> {
                long count = PrRealm.getInstance(getThis()).getDefaultRealm()
                        .where(ItemNotification.class)
                        .equalTo("userId", dataLogin.getUser().getId())
                        .isNotNull("createdAt")
                        .isNotNull("action")
                        .notEqualTo("action", 2)
                        .isNotNull("notificationKey")
                        .notEqualTo("read",1)
                        .count();
                tv_number_noti.setText(String.valueOf(count));

                if (count < 1) {
                    tv_number_noti.setVisibility(View.GONE);
                } else {
                    tv_number_noti.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {
            ToastUtils.logException(e);
        }
    }

    /**
     * Rebuilds the banner from the Realm announcements whose ids are not in the stored read list,
     * and hides the banner row when none are left. A readPosition of -1 only refreshes. Any other
     * value is an index into the current announcements list; that announcement's id is first
     * recorded as read, both in the local array used by this query and in DataController for later
     * calls.
     */
    public void reloadAnnouncement(int readPosition) {

        Realm realm = PrRealm.getInstance(this).getDefaultRealm();

        Integer[] readAnnouncement = DataController.getInstance(this).getReadAnnouncement();
        if (readPosition != -1) {
            // The local array is extended too, because readAnnouncement was fetched before
            // addReadAnnouncement ran.
            readAnnouncement = DataController.addElement(readAnnouncement, announcements.get(readPosition).getId());
            DataController.getInstance(this).addReadAnnouncement(announcements.get(readPosition).getId());
        }

        // With no read ids, the query uses a plain findAll instead of an in-filter over an empty
        // array.
        RealmResults<Announcement> dataResults = readAnnouncement.length == 0 ?
                realm.where(Announcement.class).findAll() :
                realm.where(Announcement.class).not().in("id", readAnnouncement).findAll();

        if (dataResults != null && dataResults.size() > 0) {
            // Copies the results out of Realm, so the adapter holds unmanaged objects.
            announcements = realm.copyFromRealm(dataResults);
        } else {
            announcements = new ArrayList<>();
        }
        if (!announcements.isEmpty()) {
            llNoti.setVisibility(View.VISIBLE);
            if(getApplicationContext() != null){
                NotiRollingAdapter notiRollingAdapter = new NotiRollingAdapter(this, announcements);
                rollingUpDown.setAdapter(notiRollingAdapter);
                rollingUpDown.startRolling();
            }
        } else {
            llNoti.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the tenant id to the dashboard endpoint and shows a spinner until the callback
     * returns. On success the response is cached in Realm and drives the carousel and banner; on
     * failure a reload layout retries this same method.
     */
    private void getHome() {
        showProgress(true);
        showDataEmpty(false);
        POSTHome postHome = new POSTHome(dataLogin.getTenant().getId());
        Call<JsonObject> call = CenterOnlineAPI.getServices().getDashboard(postHome, auth);
        call.enqueue(new CustomCallRetrofit<DataHome>(this) {

            @Override
            protected void onSuccess(DataHome data) {
                LogUtils.prLog("Init", "scroll");
                showProgress(false);

                dataHome = data;
                // A dashboard with an empty class list shows the no-class message instead of the
                // plain empty state; a null class list is treated as non-empty here.
                if (data != null) {
                    if (data.getClasses() != null && data.getClasses().size() == 0) {
                        showDataEmpty(getString(R.string.have_no_class));
                    } else {
                        showDataEmpty(false);
                    }
                }
                if (data == null) {
                    showDataEmpty(true);
                    return;
                }
                // Tags the dashboard with the user id before it is saved.
                data.setUserId(dataLogin.getUser().getId());
                Realm realm = PrRealm.getInstance(getThis()).getDefaultRealm();
                realm.beginTransaction();
                // Clears every cached DataHome first, so only this response stays cached.
                realm.delete(DataHome.class);
                realm.copyToRealmOrUpdate(data);
                realm.commitTransaction();

                // The carousel is built before the banner; dataHome must already be set because
                // initDiscreteScrollView reads it.
                initDiscreteScrollView();
                announcements = dataHome.getAnnouncement();
                // -1 refreshes the banner from Realm without marking any announcement as read.
                reloadAnnouncement(-1);
            }

            @Override
            protected void onFailed(int code, Exception e) {
                showProgress(false);
                showDataEmpty(true);
                // Tapping the reload layout calls getHome again, repeating the whole request.
                showLayoutReload(v -> getHome());
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    /**
     * Fills the course carousel from dataHome and hides it when there are no classes. It opens on
     * the class whose timetable is current or nearest. Requires dataHome to be non-null.
     */
    public void initDiscreteScrollView() {
        DiscreteScrollView ll_course = findViewById(R.id.ll_course);
        ll_course.setSlideOnFling(true);
        RealmList<Class> classes = dataHome.getClasses();
        if (classes != null && dataHome.getClasses().size() > 0) {
            ll_course.setVisibility(View.VISIBLE);
            courseAdapter = new CourseSlideAdapter(this, dataHome.getClasses());
            ll_course.setAdapter(courseAdapter);
        } else {
            ll_course.setVisibility(View.GONE);
        }

        int nearestClassPosition = getNearestClassPosition(dataHome.getTimetableFocus());
        // With no matching timetable (-1), the carousel starts at the first class.
        ll_course.scrollToPosition(nearestClassPosition == -1 ? 0 : nearestClassPosition);

        // Items settle in 55 ms, and side items shrink to 80 percent of full size.
        ll_course.setItemTransitionTimeMillis(55);
        ll_course.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());

        // The item listener keeps currentPos, the ticks and the class details in step with the
        // visible class.
        ll_course.addOnItemChangedListener(this);
        ll_course.addScrollStateChangeListener(this);
    }

    /**
     * Finds the class whose schedule is running now, otherwise the one with the nearest schedule
     *
     * @param list timetable focuses of the classes
     * @return position of that class, or -1 if none was found
     */
    private int getNearestClassPosition(List<TimetableFocus> list) {
        DateTime nearestTime = null;
        long currentTime = System.currentTimeMillis();
        int result = -1;


        // Returns at the first focus whose range holds the current time. Otherwise each focus is
        // asked for a time nearer than the best so far, which is null at the start. A non-null
        // answer makes that focus the new best, so the last focus to improve wins. indexOf gives
        // the position of the first equal element.
        for (TimetableFocus timetableFocus : list) {
            if (timetableFocus.inRange(currentTime)) {
                return list.indexOf(timetableFocus);
            } else {
                DateTime nearTime = timetableFocus.near(nearestTime);
                if (nearTime != null) {
                    result = list.indexOf(timetableFocus);
                    nearestTime = nearTime;
                }
            }
        }

        return result;
    }

    /**
     * Has no threadMode, so EventBus runs it on the posting thread. Records the finished module on
     * the class's focus and updates the ticks. When the focus then holds exactly one module, the
     * class's Timetable row in Realm is also marked attended and the carousel is redrawn.
     */
    @Subscribe
    public void onEvent(EventAttendanceDone eventAttendanceDone) {
        TimetableFocus timetableFocus = dataHome.findTimetableFocus(eventAttendanceDone.courseId);
        if (timetableFocus != null) {
            timetableFocus.addModule(eventAttendanceDone.module);
            changeAttendanceCheck(timetableFocus);

            // Runs only when the module list has exactly one entry, so a later second module does
            // not write the Timetable row again.
            if (timetableFocus.getModule().size() == 1) {
                Realm realm = PrRealm.getInstance(this).getDefaultRealm();
                Timetable realmObject = realm.where(Timetable.class).equalTo("id", timetableFocus.getTimetableId()).findFirst();
                if (realmObject != null) {
                    realm.beginTransaction();
                    realmObject.setAttendant(true);
                    realm.commitTransaction();
                    if (courseAdapter != null) {
                        courseAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Resets both ticks to undone, because the same views serve every class, then marks module 1
     * as attendance done and module 2 as assessment done. For example, modules [1] show attendance
     * done and assessment undone, and a null focus leaves both undone.
     */
    private void changeAttendanceCheck(TimetableFocus timetableFocus) {
        attendanceCheck.setImageResource(R.drawable.ic_undone_circle);
        assessmentCheck.setImageResource(R.drawable.ic_undone_circle);
        if (timetableFocus != null) {
            List<Integer> modules = timetableFocus.getModule();
            if (modules != null) {
                if (modules.contains(1)) {
                    attendanceCheck.setImageResource(R.drawable.ic_done_circle);
                }
                if (modules.contains(2)) {
                    assessmentCheck.setImageResource(R.drawable.ic_done_circle);
                }
            }
        }
    }

    @Override
    public void onCurrentItemChanged(CourseSlideAdapter.CourseViewHolder currentItemHolder, int currentPos) {
        // Saved for onClick, which opens its screens for this class.
        this.currentPos = currentPos;
        Class aClass = dataHome.getClasses().get(currentPos);
        TimetableFocus timetableFocus = dataHome.findTimetableFocus(aClass.getId());
        changeAttendanceCheck(timetableFocus);
        // showClassInfo leaves the study time blank when a class has no matching focus.
        showClassInfo(aClass, timetableFocus);
    }

    /**
     * Fills the class header. The size reads as the count followed by the student label, for
     * example 25 and then the label. The study time shows the start and end hours and then the
     * date, all taken from epoch values.
     */
    private void showClassInfo(Class aClass, TimetableFocus timetableFocus) {
        tvClassName.setText(aClass.getName());
        tvClassDescription.setText(aClass.getCenterName());
        tvClassSize.setText(String.format(Locale.getDefault(), "%d %s", aClass.getNumberOfStudent(), getString(R.string.student)));
        if (timetableFocus != null) {
            tvStudyTime.setText(String.format("%s - %s %s",
                    DateTimeUtils.getHourFromEpoch(timetableFocus.getStartTime()),
                    DateTimeUtils.getHourFromEpoch(timetableFocus.getEndTime()),
                    DateTimeUtils.get_ddMMyyyy_fromEpoch(timetableFocus.getDate())
            ));
        } else {
            tvStudyTime.setText("");
        }

        // The listeners are replaced on each call, so the lambdas capture the class now shown.
        tvClassName.setOnClickListener(v -> {
            // show class information
            Intent intent = new Intent(HomeActivity.this, ActivityCourseInfo.class);
            intent.putExtra("tenantId", dataLogin.getTenant().getId());
            intent.putExtra("classId", aClass.getId());

            startActivity(intent);
        });

        tvClassSize.setOnClickListener(v -> {
            //Show Student List
            Intent intent = new Intent(HomeActivity.this, ActivityStudentList.class);
            intent.putExtra("tenantId", dataLogin.getTenant().getId());
            intent.putExtra("classId", aClass.getId());
            intent.putExtra("courseName", aClass.getName());

            startActivity(intent);
        });
    }

    /**
     * Scroll callbacks required by the listener interface; all three do nothing.
     */
    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, CourseSlideAdapter.CourseViewHolder currentHolder, CourseSlideAdapter.CourseViewHolder newCurrent) {
    }

    @Override
    public void onScrollStart(CourseSlideAdapter.CourseViewHolder currentItemHolder, int adapterPosition) {

    }

    @Override
    public void onScrollEnd(CourseSlideAdapter.CourseViewHolder currentItemHolder, int adapterPosition) {

    }

    /**
     * Opens the screen for the tapped shortcut, for the class at currentPos; the tenant and class
     * ids travel as extras.
     */
    @Override
    public void onClick(View v) {

        // Ignores taps until a dashboard with at least one class has been loaded.
        if (dataHome == null || dataHome.getClasses() == null || dataHome.getClasses().size() == 0)
            return;

        // A class with no focus opens its screens without a timetable or assignments, as
        // HomeClassActivity does.
        TimetableFocus focus = dataHome.findTimetableFocus(dataHome.getClasses().get(currentPos).getId());
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_absent_request:
                //Absent required
                intent = new Intent(this, AbsentActivity.class);
                intent.putExtra("tenantId", dataLogin.getTenant().getId());
                intent.putExtra("classId", dataHome.getClasses().get(currentPos).getId());
                intent.putExtra("courseName", dataHome.getClasses().get(currentPos).getName());
                startActivity(intent);
                break;

            // Both shortcuts open the attendance screen in assessment mode; a null timetableId is
            // passed when the class has no focus.
            case R.id.ll_assessment:
            case R.id.ll_evaluations:
                intent = new Intent(this, AttendanceActivity.class);
                intent.putExtra("timetableId", focus == null ? null : focus.getTimetableId());
                intent.putExtra("classId", dataHome.getClasses().get(currentPos).getId());
                intent.putExtra("tenantId", dataLogin.getTenant().getId());
                intent.putExtra("isAssessment", true);
                startActivity(intent);
                break;

            case R.id.ll_attendance:
                intent = new Intent(this, AttendanceActivity.class);
                intent.putExtra("timetableId", focus == null ? null : focus.getTimetableId());
                intent.putExtra("classId", dataHome.getClasses().get(currentPos).getId());
                intent.putExtra("tenantId", dataLogin.getTenant().getId());
                startActivity(intent);
                break;

            case R.id.ll_news:
                intent = new Intent(this, PostListActivity.class);
                intent.putExtra("tenantId", dataLogin.getTenant().getId());
                intent.putExtra("classId", dataHome.getClasses().get(currentPos).getId());
                startActivity(intent);
                break;

            case R.id.ll_assignment:
                intent = new Intent(this, ActivityAssignment.class);
                intent.putExtra("tenantId", dataLogin.getTenant().getId());
                intent.putExtra("classId", dataHome.getClasses().get(currentPos).getId());
                // The assignment list goes by sticky event rather than as an extra. It is posted
                // before startActivity, so it is already waiting when the new screen subscribes.
                EventBus.getDefault().postSticky(new EventAssignment(focus == null ? null : focus.getAssignment()));

                startActivity(intent);
                break;

            case R.id.ll_assign:
                intent = new Intent(this, BehaviorAssessmentActivity.class);
                intent.putExtra("tenantId", dataLogin.getTenant().getId());
                intent.putExtra("classId", dataHome.getClasses().get(currentPos).getId());
                startActivity(intent);
                break;

            case R.id.tv_timetable:
                intent = new Intent(HomeActivity.this, ActivityTimeTable.class);
                intent.putExtra("tenantId", dataLogin.getTenant().getId());
                intent.putExtra("classId", dataHome.getClasses().get(currentPos).getId());
                intent.putExtra("courseName", dataHome.getClasses().get(currentPos).getName());
                startActivity(intent);
                break;

            case R.id.ll_homework:
                intent = new Intent(HomeActivity.this, HomeWorkActivity.class);
                // This screen takes the class id under "class_id", not "classId".
                intent.putExtra("class_id", dataHome.getClasses().get(currentPos).getId());

                startActivity(intent);
                break;
        }
    }

    /**
     * On token expiry the user is logged out and the home screen is closed.
     */
    @Subscribe
    public void onEvent(TokenExpireEvent tokenExpireEvent) {
        logout(true);
        finish();
    }
}
