/*
 * Shows announcements over one RecyclerView with two tabs: important only and all. getData posts a
 * time value, 0 on the first load, and handleData replaces basePosts with the announcements from
 * the server. filterPostByTab then copies either the important subset or everything into
 * announcements, which is the list the adapter holds. A tab change refilters that same list object
 * in place and notifies the adapter, without a new request.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.NavNotificationAdapter;
import vn.renlerio.centeronline.teacher.controller.ResponseController;
import vn.renlerio.centeronline.teacher.models.POSTTime;
import vn.renlerio.centeronline.teacher.models.navNotification.Announcement;
import vn.renlerio.centeronline.teacher.models.navNotification.DataNavNotification;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

/**
 * Activity hiển thị trang thông báo
 */
public class NavNotificationActivity extends SuperActivity implements TabLayout.OnTabSelectedListener {
    private TabLayout announcementTl;
    private LinearLayout ll_empty_data;
    private RecyclerView rcv;
    /**
     * Index of the selected tab: 0 is important and 1 is all, matching the order in which
     * setupTabLayout adds the tabs.
     */
    private int mSelectedTab = 0;
    /**
     * Complete list from the last response that contained announcements; the list shown for each
     * tab is derived from it.
     */
    private List<Announcement> basePosts = new ArrayList<>();
    /**
     * Created lazily once and then refilled in place, so the adapter built in handleData sees the
     * changes made by onTabSelected.
     */
    private List<Announcement> announcements;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.title_notification);
        setChildContentView(R.layout.activity_news);
        announcementTl = findViewById(R.id.tab_title);
        ll_empty_data = findViewById(R.id.ll_data_empty);
        // The empty view starts hidden and is shown only after a response that leaves no
        // announcements.
        ll_empty_data.setVisibility(View.GONE);
        rcv = findViewById(R.id.rcv);
        rcv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        setupTabLayout();
        // A createTime of 0 is sent for the initial load.
        getData(0);
    }

    private void setupTabLayout() {
        announcementTl.removeAllTabs();
        announcementTl.addTab(announcementTl.newTab().setText(R.string.important_title));
        announcementTl.addTab(announcementTl.newTab().setText(R.string.all));
        announcementTl.addOnTabSelectedListener(this);
    }

    private void getData(long createTime) {
        showProgress(true);
        POSTTime postTime = new POSTTime(createTime);
        Call<JsonObject> call = CenterOnlineAPI.getServices().getNavNotification(postTime, auth);
        HTTPUtils.postDetail(call, postTime);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (!HTTPUtils.isSuccess(response)) return;
                if (!HTTPUtils.isSuccess(getThis(), response)) return;
                handleData(response);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    private void handleData(Response<JsonObject> response) {
        // A null response or null parsed data leaves the current list and views unchanged.
        if (response == null) return;
        DataNavNotification notificationResponse = ResponseController.getData(DataNavNotification.class, response);
        if (notificationResponse == null) return;
        // A response without an announcement list keeps the previous basePosts instead of clearing
        // them.
        if (notificationResponse.getAnnouncement() != null) {
            basePosts.clear();
            basePosts.addAll(notificationResponse.getAnnouncement());
        }
        if (basePosts.isEmpty()) {
            ll_empty_data.setVisibility(View.VISIBLE);
        } else {
            filterPostByTab();
            ll_empty_data.setVisibility(View.GONE);
            // The adapter gets the announcements list itself, which later tab changes refill in
            // place.
            NavNotificationAdapter adapter = new NavNotificationAdapter(this, announcements);
            rcv.setAdapter(adapter);
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 keeps only important posts; any other position shows all posts.
        mSelectedTab = tab.getPosition();
        filterPostByTab();
        // Before the first successful load there is no adapter, so only the list is refiltered.
        if (rcv.getAdapter() != null) {
            rcv.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The selected tab is stored under "selected_tab" before the superclass saves its own
        // state.
        outState.putInt("selected_tab", mSelectedTab);
        super.onSaveInstanceState(outState);
    }

    private void filterPostByTab() {
        if (this.announcements == null) {
            this.announcements = new ArrayList<>();
        }
        // For example, if only the second of three posts isImportant, tab 0 shows one item and tab
        // 1 shows all three in server order.
        if (mSelectedTab == 0) {
            List<Announcement> importantPost = StreamSupport.stream(this.basePosts)
                    .filter(Announcement::isImportant)
                    .collect(Collectors.toList());
            this.announcements.clear();
            this.announcements.addAll(importantPost);

        } else {
            this.announcements.clear();
            this.announcements.addAll(basePosts);
        }
    }
}
