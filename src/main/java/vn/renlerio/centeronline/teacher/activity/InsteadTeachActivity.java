/*
 * Fetches the InsteadTeach entries for the logged-in user's tenant and lists them in a
 * RecyclerView, scrolled to the first entry that starts today. getData sends the tenant id with no
 * course id and parses the list from the response. addData then either shows the empty state or
 * attaches the adapter.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.InsteadTeachAdapter;
import vn.renlerio.centeronline.teacher.models.InsteadTeach;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class InsteadTeachActivity extends SuperActivity {


    RecyclerView recyclerView;
    List<InsteadTeach> insteadTeaches = new ArrayList<>();

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.title_instead_teach);
        setChildContentView(R.layout.activity_instead_teach);
        recyclerView = findViewById(R.id.recycler_view);
        getData();
    }

    private void getData() {
        showProgress(true);
        // The course id is null, so the request is scoped to the tenant and not to a single
        // course.
        POSTTenantIdCourseId postTenantIdCourseId = new POSTTenantIdCourseId(dataLogin.getTenant().getId(), null);
        Call<JsonObject> call = CenterOnlineAPI.getServices().getInsteadTeach(postTenantIdCourseId, auth);
        HTTPUtils.postDetail(call, postTenantIdCourseId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Progress is hidden before the success checks, so the indicator goes away on
                // every response, including rejected ones.
                showProgress(false);
                if (!HTTPUtils.isSuccess(response)) return;
                if (!HTTPUtils.isSuccess(getThis(), response)) return;
                insteadTeaches = HTTPUtils.getDataList(InsteadTeach.class, response);
                addData();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    private void addData() {
        // A null list is handled the same way as an empty one: the empty-state message is shown
        // and no adapter is attached.
        if (insteadTeaches == null || insteadTeaches.size() == 0) {
            showDataEmpty(R.string.str_instead_teach_empty);
            return;
        }

        InsteadTeachAdapter teachAdapter = new InsteadTeachAdapter(this, insteadTeaches);
        recyclerView.setAdapter(teachAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Start time and the current time are formatted as dd_MM_yyyy strings, so only the
        // calendar day is compared. The current time is divided by 1000 to match the seconds-based
        // start time. For example, an entry at 08:00 matches when the time now is 15:30 on the
        // same day. The loop stops at the first match; with no match the list stays at the top.
        for (InsteadTeach item : insteadTeaches) {
            if (DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, item.getStartTime())
                    .equals(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, System.currentTimeMillis() / 1000))) {
                recyclerView.scrollToPosition(insteadTeaches.indexOf(item));
                break;
            }
        }

    }

}
