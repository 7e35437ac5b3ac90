/*
 * Shows one class session's attendance, daily evaluation and info pages, loaded from the
 * daily-work endpoint. Startup reads the course, tenant and timetable ids from the launching
 * intent, checks the class in the local Realm store or in a JSON extra, then calls getAttendance.
 * Each successful response fills dataDailyWork, rebuilds the session spinner in the toolbar,
 * reposts the data as a sticky EventBus event and rebuilds the three pager fragments. Picking
 * another session in the spinner, or a matching result from a launched screen, runs getAttendance
 * again, so the same path repeats with the new timetable id.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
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
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.adapter.StatePagerAdapter;
import vn.renlerio.centeronline.teacher.adapter.TimetableArrayAdapter;
import vn.renlerio.centeronline.teacher.event.EventDataDailyWork;
import vn.renlerio.centeronline.teacher.event.EventDataLoaded;
import vn.renlerio.centeronline.teacher.event.EventDataLogin;
import vn.renlerio.centeronline.teacher.fragment.FragmentAssessment;
import vn.renlerio.centeronline.teacher.fragment.FragmentAttendanceCome;
import vn.renlerio.centeronline.teacher.fragment.FragmentInfo;
import vn.renlerio.centeronline.teacher.models.attendance.DataDailyWork;
import vn.renlerio.centeronline.teacher.models.attendance.POSTAttendance;
import vn.renlerio.centeronline.teacher.models.dataLogin.Class;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.models.dataLogin.Timetable;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

public class AttendanceActivity extends SuperActivity {

    ViewPager viewPager;
    TabLayout tabLayout;
    FragmentAttendanceCome fragmentAttendanceCome;
    FragmentAssessment fragmentAssessment;
    FragmentInfo fragmentInfo;
    /**
     * Tab index kept across reloads so a rebuilt pager reopens on the same page: 0 is attendance,
     * 1 is evaluation and 2 is info.
     */
    int currentVPPos = 0;

    /**
     * Latest daily-work response. It stays null until the first successful load and is replaced on
     * every later one.
     */
    public DataDailyWork dataDailyWork;
    public DataLogin dataLogin;
    /**
     * Starts as the intent's timetableId extra. Spinner choices overwrite it, and it is sent on
     * each request once the spinner has an adapter.
     */
    public int timetableId;
    public int tenantId;
    public int courseId;

    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * When true, the Realm class check is skipped, the toolbar label comes from the courseName
     * extra, and the timetable id is always sent.
     */
    boolean isInstead;
    boolean spinnerTouched = false;
    Spinner spinner;

    @Override
    @Subscribe(sticky = true)
    public void onEvent(EventDataLogin event) {
        dataLogin = event.dataLogin;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both accepted results reload the data. The second one also shows the progress indicator
        // before the request, although getAttendance shows it as well.
        if (requestCode == FragmentAssessment.REQUEST_CODE && resultCode == RESULT_OK) {
            getAttendance();
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showProgress(true);
            getAttendance();
        }
    }

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        Log.d(getClass().getSimpleName(), "onCreateChild() called with: savedInstanceState = [" + savedInstanceState + "]");
        setChildContentView(R.layout.activity_attendance);
        // The spinner layout is added into the base toolbar, so the session picker sits in the app
        // bar and not in the content layout.
        View customNav = View.inflate(this, R.layout.layout_spinner, null);
        mBaseToolbar.addView(customNav);

        spinner = customNav.findViewById(R.id.spinner);
        spinner.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        findView();

        // With no extras, nothing is loaded and the pager stays empty.
        if (getIntent().getExtras() != null) {
            timetableId = getIntent().getExtras().getInt("timetableId");
            Log.d("TimetableIDDD", timetableId + "");
            // The course id is read from the classId extra.
            courseId = getIntent().getExtras().getInt("classId");
            tenantId = getIntent().getExtras().getInt("tenantId");
            isInstead = getIntent().getExtras().getBoolean("isInstead");
            if (!isInstead) {
                Class classDB = PrRealm.getInstance(getThis()).getDefaultRealm()
                        .where(Class.class).equalTo("id", courseId).findFirst();
                // A class missing from the local store is resolved through the JSON extra instead,
                // and only that path can replace courseId.
                if (classDB == null) {
                    handlePastClass(courseId, tenantId);
                } else {
                    getAttendance();
                }
            } else {
                setLabel(getIntent().getExtras().getString("courseName"));
                getAttendance();
            }
        }
    }

    private void handlePastClass(int courseId, int tenantId) {
        Log.d(getClass().getSimpleName(), "handlePastClass() called with: courseId = [" + courseId + "], tenantId = [" + tenantId + "]");
        // Each early return here means no request is sent, so the screen stays empty without a
        // progress indicator or an error.
        if (getIntent().getExtras() == null) return;
        String classJson = getIntent().getExtras().getString("itemClass");
        if (TextUtils.isEmpty(classJson)) {
            return;
        }
        Gson gson = new Gson();
        Class course = gson.fromJson(classJson, Class.class);
        if (course == null) return;
        this.courseId = course.getId();
        getAttendance();
    }


    private void findView() {
        tabLayout = findViewById(R.id.tab_title);
        viewPager = findViewById(R.id.pager);
    }

    private void getAttendance() {
        showProgress(true);
        // On the first load the spinner has no adapter yet, so the timetable id is sent as null.
        // After attachSpinner has run, the current timetableId is sent instead.
        Integer timetableId = spinner == null || spinner.getAdapter() == null ? null : this.timetableId;
        // In the isInstead case the intent's session id is sent even on the first load.
        if (isInstead) timetableId = this.timetableId;
        POSTAttendance ob = new POSTAttendance(courseId, timetableId, tenantId);
        Call<JsonObject> call = CenterOnlineAPI.getServices().getDailyWork(ob, auth);
        HTTPUtils.postDetail(call, ob);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                // Only a failed first check shows the connection toast. If the second,
                // context-taking check fails, nothing further happens here.
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.isSuccess(getThis(), response)) {
                        dataDailyWork = HTTPUtils.getData(DataDailyWork.class, response);
                        attachSpinner();
                        // Any older sticky event is removed before the new one is posted, so
                        // sticky subscribers such as the fragments read this response's data.
                        EventDataDailyWork eventDataDailyWork = EventBus.getDefault().getStickyEvent(EventDataDailyWork.class);
                        if (eventDataDailyWork != null) {
                            EventBus.getDefault().removeStickyEvent(eventDataDailyWork);
                        }
                        EventBus.getDefault().postSticky(new EventDataDailyWork(AttendanceActivity.this.dataDailyWork));
                        // Fragments are rebuilt only when data was parsed. The spinner and the
                        // sticky event above are updated either way.
                        if (AttendanceActivity.this.dataDailyWork != null)
                            addDataFragment();
                    }
                } else {
                    AttendanceActivity.this.showProgress(false);
                    ToastUtils.showToastError(getThis(), R.string.str_connect_error);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                AttendanceActivity.this.showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    private void attachSpinner() {
        // An empty or missing timetable list leaves any earlier spinner adapter in place.
        if (dataDailyWork == null || dataDailyWork.getTimetable() == null || dataDailyWork.getTimetable().size() == 0) return;
        LogUtils.prLog("Spinner", "Adding");
        List<Timetable> timetableList = new ArrayList<>(dataDailyWork.getTimetable());
        int position = 0;
        // The loop keeps the index of the last entry matching timetableId and falls back to 0 when
        // none match. For example, with ids [11, 12, 13] and timetableId 12, position becomes 1.
        for (Timetable timetable : timetableList) {
            if (timetable.getId().equals(timetableId)) {
                position = timetableList.indexOf(timetable);
            }
        }
        TimetableArrayAdapter adapter = new TimetableArrayAdapter(this, timetableList, position);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback comes from the initial selection, not from the user
                if (spinnerTouched) {
                    // Marks the chosen row in the adapter before the id check, so the adapter's
                    // position follows the spinner even when no reload happens.
                    adapter.setPosition(position);
                    Timetable timetable = adapter.getTimeTable(position);
                    // Reselecting the session already shown returns here without a request.
                    if (timetable == null || timetable.getId().equals(timetableId)) return;
                    LogUtils.prLog("Timetable", "id"+timetable.getId());
                    // The id must change before getAttendance runs, because that method reads this
                    // field to build the request.
                    timetableId = timetable.getId();
                    getAttendance();

                }
                // The flag is set after the check, so the selection fired by setSelection in
                // attachSpinner is skipped and only later selections reload data; it is never
                // reset, so a rebuilt spinner's first selection comes here, and the session
                // already shown is not loaded again.
                spinnerTouched = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Setting the selection fires onItemSelected, which the touched flag guards as described
        // above.
        spinner.setSelection(position);
    }

    private void addDataFragment() {

        // Every successful load discards the old fragments and installs a new pager adapter, so
        // fragment state does not carry over between sessions.
        fragments.clear();
        fragmentAttendanceCome = new FragmentAttendanceCome();
        fragmentAttendanceCome.setFragmentName(getString(R.string.title_attendance));
        fragmentAttendanceCome.setParentActivity(this);

        fragmentAssessment = new FragmentAssessment();
        fragmentAssessment.setFragmentName(getString(R.string.daily_evaluation));
        // Only the evaluation fragment is given the session id directly. The other fragments get
        // their data through the parent activity or the sticky event.
        fragmentAssessment.setTimetableId(timetableId);
        fragmentAssessment.setParentActivity(this);

        fragmentInfo = new FragmentInfo();
        fragmentInfo.setParentActivity(this);
        fragmentInfo.setFragmentName(getString(R.string.title_infomation));

        fragments.add(fragmentAttendanceCome);
        fragments.add(fragmentAssessment);
        fragments.add(fragmentInfo);

        viewPager.setAdapter(new StatePagerAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);

        // The isAssessment extra is set to false after its first use, so only the first build
        // jumps to the evaluation tab and later reloads keep currentVPPos.
        if (getIntent()!= null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isAssessment")) {
            getIntent().removeExtra("isAssessment");
            getIntent().putExtra("isAssessment", false);
            if (currentVPPos == 0) {
                viewPager.setCurrentItem(1);
                currentVPPos = 1;
            } else {
                viewPager.setCurrentItem(currentVPPos);
            }
        } else {
            viewPager.setCurrentItem(currentVPPos);
        }

        // Search text goes to whichever list tab is visible. The info tab gets no queries.
        setQueryListener((oldQuery, query) -> {
            if (viewPager.getCurrentItem() == 1) {
                fragmentAssessment.onQuery(oldQuery, query);
            } else if (viewPager.getCurrentItem() == 0) {
                fragmentAttendanceCome.onQuery(oldQuery, query);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // The search view is hidden on the info tab and cleared on every page change, so a
                // query never carries over to another tab.
                if (position == 2) {
                    showSearchView(false);
                } else {
                    showSearchView(true);
                }
                clearSearchView();
                // Saving the page here is what lets the next rebuild reopen the same tab.
                currentVPPos = position;
            }

            @Override public void onPageScrollStateChanged(int state) {}
        });
    }

    @Subscribe
    public void onEvent(EventDataLoaded event) {
        showProgress(false);
    }

}
