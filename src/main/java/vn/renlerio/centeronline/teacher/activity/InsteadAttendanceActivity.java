/*
 * Loads the daily work data for one timetable slot and shows it in three swipeable tabs:
 * attendance, assessment and info. onCreateChild reads the ids and course name from the intent
 * extras, and getAttendance posts those ids to the server. On success it stores the parsed
 * DataDailyWork, republishes it as a sticky EventDataDailyWork and builds the pager in
 * addDataFragment. The progress indicator started by a load stays up until an EventDataLoaded
 * reaches onEvent or the request fails. A result with request code 100 and RESULT_OK runs the same
 * load again.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.PagerAdapter;
import vn.renlerio.centeronline.teacher.event.EventDataDailyWork;
import vn.renlerio.centeronline.teacher.event.EventDataLoaded;
import vn.renlerio.centeronline.teacher.fragment.FragmentAssessment;
import vn.renlerio.centeronline.teacher.fragment.FragmentAttendanceCome;
import vn.renlerio.centeronline.teacher.fragment.FragmentInfo;
import vn.renlerio.centeronline.teacher.models.attendance.DataDailyWork;
import vn.renlerio.centeronline.teacher.models.attendance.POSTAttendance;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class InsteadAttendanceActivity extends SuperActivity {
    TabLayout tabLayout;
    /**
     * Payload of the latest successful response, or null when that response carried no usable
     * data; onResponse checks for the null case before building the pager.
     */
    public DataDailyWork dataDailyWork;
    ViewPager viewPager;
    ArrayList<Fragment> fragments = new ArrayList<>();
    FragmentAssessment fragmentAssessment;
    FragmentAttendanceCome fragmentAttendanceCome;
    FragmentInfo fragmentInfo;
    private int timetableId;
    private int tenantId;
    private int courseId;
    /**
     * Index of the page the user last selected; addDataFragment uses it to choose the page again
     * when the pager is rebuilt with the assessment flag, and 0 means the first page.
     */
    int currentVPPos = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 combined with RESULT_OK triggers a reload; any other result is
        // ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            showProgress(true);
            getAttendance();
        }
    }

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setChildContentView(R.layout.activity_attendance);
        String courseName = "";
        // Without extras the three ids keep their default of 0 and the label is the empty string.
        if (getIntent().getExtras() != null) {
            timetableId = getIntent().getExtras().getInt("timetableId");
            tenantId = getIntent().getExtras().getInt("tenantId");
            // The course id is read from the "classId" extra.
            courseId = getIntent().getExtras().getInt("classId");
            courseName = getIntent().getExtras().getString("courseName");
        }
        setLabel(courseName);
        // The request is only enqueued here, and Retrofit delivers its callback on the main thread
        // after onCreateChild returns, so findView has already set tabLayout and viewPager by the
        // time addDataFragment uses them.
        getAttendance();
        findView();
    }

    private void findView() {
        tabLayout = findViewById(R.id.tab_title);
        viewPager = findViewById(R.id.pager);
    }

    private void getAttendance() {
        showProgress(true);
        // The body holds the course, timetable and tenant ids in that constructor order, and the
        // same call and body are passed to HTTPUtils.postDetail before the request is enqueued.
        POSTAttendance POSTAttendance = new POSTAttendance(courseId, timetableId, tenantId);
        Call<JsonObject> call = CenterOnlineAPI.getServices().getDailyWork(POSTAttendance, auth);
        HTTPUtils.postDetail(call, POSTAttendance);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On a failed response or null data the progress indicator is hidden here;
                // otherwise EventDataLoaded or onFailure turns it off.
                if (!HTTPUtils.isSuccess(response)) {
                    showProgress(false);
                    return;
                }
                if (!HTTPUtils.isSuccess(getThis(), response)) {
                    showProgress(false);
                    return;
                }
                dataDailyWork = HTTPUtils.getData(DataDailyWork.class, response);
                // Any earlier sticky EventDataDailyWork is removed before the new one is posted.
                // The new event is posted even when dataDailyWork is null, so a later subscriber
                // receives this load's result and not an older one.
                EventDataDailyWork eventDataDailyWork = EventBus.getDefault().getStickyEvent(EventDataDailyWork.class);
                if (eventDataDailyWork != null) {
                    EventBus.getDefault().removeStickyEvent(eventDataDailyWork);
                }
                EventBus.getDefault().postSticky(new EventDataDailyWork(dataDailyWork));
                if (dataDailyWork != null) {
                    addDataFragment();
                } else {
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    private void addDataFragment() {
        // Clearing first keeps the list at exactly three fragments when a reload rebuilds the
        // pager.
        fragments.clear();
        fragmentAttendanceCome = new FragmentAttendanceCome();
        fragmentAttendanceCome.setFragmentName(getString(R.string.title_attendance));
        fragmentAssessment = new FragmentAssessment();
        fragmentAssessment.setFragmentName(getString(R.string.title_assessment));
        fragmentInfo = new FragmentInfo();
        // Only the info fragment receives a reference back to this activity.
        fragmentInfo.setParentActivity(this);
        fragmentInfo.setFragmentName(getString(R.string.title_infomation));
        fragments.add(fragmentAttendanceCome);
        fragments.add(fragmentAssessment);
        fragments.add(fragmentInfo);
        // The order in which fragments were added fixes the page indices used below: 0 is
        // attendance, 1 is assessment and 2 is info.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The "isAssessment" extra asks for the assessment page. On the first build currentVPPos
        // is 0, so the pager jumps to index 1 and records that index. On later builds it returns
        // to whichever page was last selected.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isAssessment")) {
            getIntent().getExtras().remove("isAssessment");
            getIntent().getExtras().putBoolean("isAssessment", false);
            if (currentVPPos == 0) {
                viewPager.setCurrentItem(1);
                currentVPPos = 1;
            } else {
                viewPager.setCurrentItem(currentVPPos);
            }
        }
        // Search text goes to the fragment on the current page: page 1 goes to assessment and page
        // 0 goes to attendance. Queries typed on the info page (2) go to no fragment.
        setQueryListener((s, newText) -> {
            if (viewPager.getCurrentItem() == 1) {
                fragmentAssessment.onQuery(s, newText);
            } else if (viewPager.getCurrentItem() == 0) {
                fragmentAttendanceCome.onQuery(s, newText);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Changing pages clears the search view, so a query typed for one list does not
                // carry over to another list. The new index is then stored for the next rebuild.
                clearSearchView();
                currentVPPos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Subscribe
    public void onEvent(EventDataLoaded event) {
        showProgress(false);
    }
}
