/*
 * Shows the timetable of one course. onCreateChild reads the course name and ids, sets the title,
 * hides the empty-state view and calls getInfo, which fetches the course info and passes its
 * timetable to setAdapter. setAdapter either shows the empty state or fills the list and scrolls
 * to the entry matching the response's selected timetable id. A later EventTimetable copies
 * documents, homework and lessons into the matching entry of the shared list and refreshes only
 * that row.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.adapter.TimeTableListAdapter;
import vn.renlerio.centeronline.teacher.event.EventDataLogin;
import vn.renlerio.centeronline.teacher.event.EventTimetable;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.models.courseInfo.DataCourseInfo;
import vn.renlerio.centeronline.teacher.models.courseInfo.Timetable;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class ActivityTimeTable extends SuperActivity {
    /**
     * Màn hình danh sách lịch học trong một Course
     */

    private LinearLayout ll_data_emty;
    RecyclerView rcv;
    /**
     * Static, so these ids are shared by every instance of this activity and keep the last values
     * read from an intent.
     */
    public static int tenantId ;
    public static int courseId ;
    DataCourseInfo dataCourseInfo;
    /**
     * The adapter holds this same list object, so the in-place edits in onEvent appear after
     * notifyItemChanged.
     */
    private List<Timetable> timetable;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setChildContentView(R.layout.fragment_schedule);
        String className = "";
        if (getIntent() != null &&
                getIntent().getExtras() != null) {
            className = getIntent().getExtras().getString("courseName");
            tenantId = getIntent().getExtras().getInt("tenantId");
            courseId = getIntent().getExtras().getInt("classId");
        }
        // getString returns null when the extra is absent, which switches to the generic title; an
        // empty name still uses the formatted title.
        if (className != null) {
            setLabel(String.format(getString(R.string.str_timetable_of), className));
        }else {
            setLabel(getString(R.string.title_timetable));
        }

        ll_data_emty = findViewById(R.id.ll_data_empty);
        // Stays hidden until setAdapter decides whether the list is empty.
        ll_data_emty.setVisibility(View.GONE);
        getInfo();
    }

    /**
     * Entries are matched by id with equals, and only the first match is updated. If no timetable
     * has loaded yet, the loop over the null list throws and the catch only logs it; a null rcv is
     * handled the same way.
     */
    @Subscribe
    public void onEvent(EventTimetable event) {
        try {
            for (Timetable item : timetable) {
                if (item.getId().equals(event.timetable.getId())) {
                    item.setDocuments(event.timetable.getDocuments());
                    item.setHomework(event.timetable.getHomework());
                    item.setLessions(event.timetable.getLessions());
                    // notifyItemChanged rebinds only the changed position, which indexOf supplies.
                    rcv.getAdapter().notifyItemChanged(timetable.indexOf(item));
                    break;
                }
            }
        } catch (Exception e) {
            ToastUtils.logException(e);
        }
    }


    @Subscribe(sticky = true)
    @Override
    public void onEvent(EventDataLogin event) {
        this.dataLogin = event.dataLogin;
    }

    private void getInfo() {
        // No timetable flag is set on this body, so it keeps the body's default, and the
        // response's timetable is what this screen lists.
        POSTTenantIdCourseId body = new POSTTenantIdCourseId(tenantId, courseId);
        showProgress(true);
        Call<JsonObject> ca = CenterOnlineAPI.getServices().getCourseInfo(body, auth);
        HTTPUtils.postDetail(ca, body);
        ca.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(getThis(), response)) {
                    dataCourseInfo = HTTPUtils.getData(DataCourseInfo.class, response);
                    // Keeping the list in the field lets onEvent update entries in place.
                    timetable = dataCourseInfo.getTimetable();
                    setAdapter(timetable);
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }
    private void setAdapter(List<Timetable> timetable) {
        // A null or empty timetable shows the empty-state view and leaves rcv unset.
        if(timetable == null || timetable.isEmpty()){
            ll_data_emty.setVisibility(View.VISIBLE);
        }
        else {
            ll_data_emty.setVisibility(View.GONE);
            // rcv is looked up only here, so it stays null until a non-empty timetable arrives.
            rcv =  findViewById(R.id.rcv);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            rcv.setLayoutManager(mLayoutManager);
            TimeTableListAdapter adapter = new TimeTableListAdapter(this, timetable);
            rcv.setAdapter(adapter);
            // Scrolls to the first entry whose id equals getTimetableSelectId. For example, if the
            // third entry matches, indexOf returns 2 and the list scrolls to position 2; with no
            // match the list stays at the top.
            for (Timetable item : timetable) {
                if (item.getId().equals(dataCourseInfo.getTimetableSelectId())) {
                    rcv.scrollToPosition(timetable.indexOf(item));
                    break;
                }
            }

        }
    }

}
