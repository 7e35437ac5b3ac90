/*
 * Loads the teacher's timetable once when the screen is created and shows it as a vertical list.
 * onCreateChild sets the title, layout and RecyclerView, then calls getData. getData stamps the
 * shared static time and posts the tenant id with that time. On a good response it sorts the
 * items, hands them to TeachTimetableAdapter and scrolls to the first item that starts on the day
 * of the stamp. An empty list shows the empty message instead, and a failed call shows a
 * connection error toast; the progress indicator is hidden in both callbacks.
 */
package vn.renlerio.centeronline.teacher.activity.teachTimetable;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.adapter.TeachTimetableAdapter;
import vn.renlerio.centeronline.teacher.models.ItemTeachTimetable;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

/**
 * The drawer's teaching schedule: the teacher's own sessions of the tenant from timetable/index,
 * in start order under day headers, scrolled to the first session of today. A session opens
 * ActivityTimetableDetail.
 */
public class TeachTimetableActivity extends SuperActivity {
    /**
     * The time, in epoch seconds, that the list was asked for; ActivityTeachTimetableDetail asks
     * with the same time when it reloads.
     */
    public static Long time;

    private RecyclerView recyclerView;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.screen_teach_timetable_title);
        setChildContentView(R.layout.activity_teach_timetable);
        recyclerView = findViewById(R.id.teach_timetable_rcv);
        // A RecyclerView with no layout manager draws no rows, so this is set before getData can
        // attach an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    private void getData() {
        showProgress(true);
        // Milliseconds are cut down to whole epoch seconds, so 1700000000999 ms becomes
        // 1700000000. The value goes into the static field, so any reader of time sees the same
        // instant that was sent in the request.
        time = System.currentTimeMillis() / 1000;
        // The course id is null so the request covers every class of the tenant.
        POSTTenantIdCourseId post = new POSTTenantIdCourseId(dataLogin.getTenant().getId(), null);
        post.setTime(time);
        Call<JsonObject> call = CenterOnlineAPI.getServices().getTeachTimetable(post, auth);
        HTTPUtils.postDetail(call, post);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                // If either check fails the callback returns after hiding the progress indicator,
                // so the list keeps no adapter and the empty view is not shown.
                if (!HTTPUtils.isSuccess(response) || !HTTPUtils.isSuccess(getThis(), response)) return;
                List<ItemTeachTimetable> timetables = HTTPUtils.getDataList(ItemTeachTimetable.class, response);
                if (timetables.isEmpty()) {
                    showDataEmpty(R.string.screen_teach_timetable_empty);
                    return;
                }
                // The adapter's day headers need the sessions in start order.
                Collections.sort(timetables);
                // The adapter gets the sorted list itself, so row positions match indexes in
                // timetables.
                recyclerView.setAdapter(new TeachTimetableAdapter(TeachTimetableActivity.this, timetables));
                // Today is taken from the request stamp, not from the moment the response arrives.
                // It is formatted as day-month-year, so only the calendar day is compared and the
                // hour is ignored.
                String today = DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, time);
                for (ItemTeachTimetable item : timetables) {
                    // Items with no start time are skipped. Because the list is sorted, the first
                    // match is the earliest session of that day; if nothing matches, the list
                    // stays at the top.
                    if (item.getStartTime() != null && today.equals(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, item.getStartTime()))) {
                        // indexOf returns the first element equal to item, which is item's own
                        // position unless an earlier element compares equal to it.
                        recyclerView.scrollToPosition(timetables.indexOf(item));
                        break;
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
}
