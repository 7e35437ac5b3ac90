/*
 * Shows one timetable in two tabs, information and curriculum, and offers an edit action when the
 * timetable allows it. If no Timetable object is set when the screen is created, it is loaded by
 * the "timetableId" extra, and the tabs are built from the response. After a successful edit in
 * ActivityWebEditTimetable (request code 100), getInfo reloads the same id, refreshes the edit
 * action and notifies other subscribers through EventTimetable and OnTimeTableChanged. Choosing a
 * homework item, via OnSelectHomeWork, stacks a HomeWorkDetailFragment over the screen.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import vn.renlerio.centeronline.teacher.activity.homework.HomeWorkDetailFragment;
import vn.renlerio.centeronline.teacher.adapter.PagerAdapter;
import vn.renlerio.centeronline.teacher.event.EventTimetable;
import vn.renlerio.centeronline.teacher.event.OnSelectHomeWork;
import vn.renlerio.centeronline.teacher.event.OnTimeTableChanged;
import vn.renlerio.centeronline.teacher.fragment.LectureFragment;
import vn.renlerio.centeronline.teacher.fragment.TimeTableDetailFragment;
import vn.renlerio.centeronline.teacher.models.POSTTimetableId;
import vn.renlerio.centeronline.teacher.models.courseInfo.Timetable;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.locale.LocaleHelper;

public class ActivityTimetableDetail extends SuperActivity {

    Timetable timetable;

    @BindView(R.id.time_table_detail_tl)
    TabLayout timeTableTl;
    @BindView(R.id.time_table_detail_vp)
    ViewPager timeTableVp;

    private int timetableId;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.label_detail);

        setChildContentView(R.layout.activity_time_table_details);
        // Binding must come after setChildContentView so the tab and pager views already exist in
        // the window.
        ButterKnife.bind(this);

        // When the object is null and the intent has no extras, nothing is loaded and the screen
        // stays empty.
        if (timetable == null) {
            if (getIntent().getExtras() != null) {
                // getInt returns 0 when the key is absent, so the request is then made for id 0.
                timetableId = getIntent().getExtras().getInt("timetableId");
                getTimetableDetail(timetableId);
            }
        } else {
            setData(timetable, false);
            setupViewPager();
        }
    }

    @Subscribe
    public void onEvent(OnSelectHomeWork homeWork) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new HomeWorkDetailFragment()
                .setTimetableId(homeWork.timetableId);
        // add rather than replace keeps the pager underneath. The back-stack entry lets Back
        // remove the homework fragment and show the tabs again.
        transaction.add(R.id.container_view, fragment);
        transaction.addToBackStack("HomeWorkDetailFragment");
        transaction.commit();
    }

    private void setupViewPager() {
        // Tab order follows list order, so information is first and curriculum second.
        TimeTableDetailFragment timeTableFragment = new TimeTableDetailFragment().setTimeTable(timetable);
        timeTableFragment.setFragmentName(getString(R.string.title_infomation));
        LectureFragment lectureFragment = new LectureFragment().setLecture(timetable.getLecture());
        lectureFragment.setFragmentName(getString(R.string.curriculum));

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(timeTableFragment);
        fragments.add(lectureFragment);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        timeTableVp.setAdapter(adapter);
        timeTableTl.setupWithViewPager(timeTableVp);
    }

    private void getTimetableDetail(int timetableId) {
        showProgress(true);
        POSTTimetableId post = new POSTTimetableId(timetableId);
        Call<JsonObject> callData = CenterOnlineAPI.getServices().getTimetableDetail(post, auth);
        HTTPUtils.postDetail(callData, post);
        callData.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.isSuccess(getThis(), response)) {
                        // The field is replaced before setData, so both the tabs and the edit
                        // action use the fetched object.
                        timetable = HTTPUtils.getData(Timetable.class, response);
                        setData(timetable, false);
                        setupViewPager();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showProgress(true);
            getInfo();
        }
    }

    /**
     * sau khi edit xong , gọi api lấy lại thông tin, và update lại view.
     */
    private void getInfo() {
        showProgress(true);
        POSTTimetableId post = new POSTTimetableId(timetableId);
        Call<JsonObject> callData = CenterOnlineAPI.getServices().getTimetableDetail(post, auth);
        HTTPUtils.postDetail(callData, post);
        callData.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.isSuccess(getThis(), response)) {
                        timetable = HTTPUtils.getData(Timetable.class, response);
                        // Passing true makes setData post EventTimetable when the timetable is
                        // editable. OnTimeTableChanged is then posted in every successful case.
                        // The tab fragments are not rebuilt here, so they keep the object they
                        // were given in setupViewPager.
                        setData(timetable, true);
                        EventBus.getDefault().post(new OnTimeTableChanged(timetable));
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

    /**
     * The switch unboxes the Integer, so a null argument throws NullPointerException. Codes
     * outside 0 to 3 give an empty string.
     */
    public String getStatusToString(Integer type) {
        switch (type) {
            case 0:
                return getString(R.string.info_status_0);
            case 1:
                return getString(R.string.info_status_1);
            case 2:
                return getString(R.string.info_status_2);
            case 3:
                return getString(R.string.info_status_3);
            default:
                return "";
        }
    }

    /**
     * Only the right-hand edit icon and its listener are configured here, and no other view is
     * touched. A non-editable timetable hides the icon and never posts EventTimetable.
     */
    private void setData(Timetable timetable, boolean sendEvent) {
        if (timetable.canEdit()) {
            if (sendEvent){
                Log.d("ActivityTimetable", "fire event done");
                EventBus.getDefault().post(new EventTimetable(timetable));
            }

            shouldShowRightIcon = true;
            setRightIconResource(R.drawable.action_edit);
            setRightOnClickListener(view -> {
                Intent webIntent = new Intent(ActivityTimetableDetail.this, ActivityWebEditTimetable.class);
                // The language code is appended as an extra path segment. For example, an edit
                // link ending in "/edit" with language "en" becomes ".../edit/en".
                webIntent.putExtra("url", timetable.getLinkEdit() + String.format("/%s", LocaleHelper.getLanguage(this)));
                startActivityForResult(webIntent, 100);
            });
        } else {
            shouldShowRightIcon = false;
        }
    }
}
