/*
 * Shows the details of one teaching-timetable entry, which arrives through a sticky EventBus
 * event, as a list of label and content rows built into ll_item. onCreateChild relies on onEvent
 * having already stored the entry in `timetable`. If the entry can be edited, the right icon opens
 * ActivityWebEditTimetable with request code 100. When that screen returns RESULT_OK, getData
 * re-fetches the timetable list, finds the entry with the same id, redraws the rows and reposts
 * the updated entry as an EventTeachTimetable.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.teachTimetable.TeachTimetableActivity;
import vn.renlerio.centeronline.teacher.event.EventTeachTimetable;
import vn.renlerio.centeronline.teacher.models.ItemTeachTimetable;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.models.courseInfo.Teacher;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.customView.RigidWebView;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class ActivityTeachTimetableDetail extends SuperActivity {

    ItemTeachTimetable timetable;

    private LinearLayout ll_item;

    /**
     * Because the subscription is sticky, an event posted before this activity subscribes is still
     * delivered. Removing it afterwards stops the same event from reaching later subscribers
     * again.
     */
    @Subscribe(sticky = true)
    public void onEvent(EventTeachTimetable MessageEvent) {
        timetable = MessageEvent.timetable;
        EventBus.getDefault().removeStickyEvent(MessageEvent);
    }

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.label_detail);

        // Returning here skips setChildContentView, so ll_item stays null and the screen shows no
        // detail content.
        if (timetable == null)
            return;

        if (timetable.canEdit()) {
            shouldShowRightIcon = true;
            setRightIconResource(R.drawable.action_edit);
            setRightOnClickListener(view -> {
                Intent webIntent = new Intent(this, ActivityWebEditTimetable.class);
                LogUtils.prLog("Url", timetable.getLinkEdit());
                webIntent.putExtra("url", timetable.getLinkEdit());
                // Request code 100 is the value onActivityResult checks before refreshing.
                startActivityForResult(webIntent, 100);
            });
        }else{
            shouldShowRightIcon = false;
        }
        setChildContentView(R.layout.activity_teach_time_table_details);
        ll_item = findViewById(R.id.ll_item);
        setData(timetable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showProgress(true);
            getData();
        }
    }

    private void getData() {
        showProgress(true);
        // The course id is null, and the time comes from the static TeachTimetableActivity.time as
        // it stands when this call is made. The list returned therefore covers that period, not
        // one stored with this entry.
        POSTTenantIdCourseId post = new POSTTenantIdCourseId(dataLogin.getTenant().getId(), null);
        post.setTime(TeachTimetableActivity.time);
        Call<JsonObject> callData = CenterOnlineAPI.getServices().getTeachTimetable(post, auth);
        HTTPUtils.postDetail(callData, post);
        callData.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                // Both checks must pass before the list is read. On any other outcome the spinner
                // is hidden and nothing is redrawn.
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.isSuccess(getThis(), response)) {
                        List<ItemTeachTimetable> list = HTTPUtils.getDataList(ItemTeachTimetable.class, response);
                        for (ItemTeachTimetable timetable : list) {
                            // The loop variable shadows the field, hence the qualified this. The
                            // field itself is never reassigned here, so every later refresh
                            // matches by the original entry's id. If no entry matches, the rows
                            // stay unchanged and no event is posted.
                            if (ActivityTeachTimetableDetail.this.timetable.getId().equals(timetable.getId())) {
                                setData(timetable);
                                // A plain post, not a sticky one, so only subscribers registered
                                // at this moment receive the updated entry.
                                EventBus.getDefault().post(new EventTeachTimetable(timetable));
                                break;
                            }
                        }
                        showProgress(false);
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
     * Status codes 0 to 3 map to their labels. Any other code gives an empty string, so the status
     * row shows a blank value.
     */
    public String getStatusToString(int type) {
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
     * Clearing first makes a refresh replace the rows instead of appending a second set. Rows
     * always appear in the order of these calls, and the homework value is passed through
     * toString() before it is rendered.
     */
    private void setData(ItemTeachTimetable timetable) {
        ll_item.removeAllViews();
        addItemHozital(getString(R.string.label_status), getStatusToString(timetable.getStatus()));
        addItemHozital(getString(R.string.label_address), timetable.getClassroom());
        addItemVertical(getString(R.string.label_session), timetable.getLessions());
        addItemHozital(getString(R.string.label_time), timetable.getTimetable());
        addItemVertical(getString(R.string.label_document), timetable.getDocuments());
        addItemVertical(getString(R.string.label_home_work), timetable.getHomework().toString());
        addItemTeacher(getString(R.string.label_teacher), timetable.getTeacher());
    }

    /**
     * A label row whose content goes through Html.fromHtml, so markup such as bold tags shows as
     * styled text instead of raw tags.
     */
    private void addItemHozital(String title, String content) {
        View view = View.inflate(this, R.layout.item_layout_infomation, null);
        TextView tv_lablel = view.findViewById(R.id.tv_label);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_lablel.setText(title);
        tv_content.setText(Html.fromHtml(content));
        ll_item.addView(view);
    }

    /**
     * A stacked row whose content is rendered in a RigidWebView, for fields that hold fuller HTML
     * such as lesson, document and homework text.
     */
    private void addItemVertical(String title, String content) {
        View view = View.inflate(this, R.layout.item_layout_vertical, null);
        TextView tv_lablel = view.findViewById(R.id.tv_label);
        RigidWebView tv_content = view.findViewById(R.id.tv_content);
        tv_lablel.setText(title);
        AppUtils.setWebViewContent(tv_content, content);
        ll_item.addView(view);
    }

    /**
     * Reuses the vertical row layout but fills its ll_item_child with one item_teacher view per
     * teacher. An empty list leaves only the label.
     */
    private void addItemTeacher(String title, List<Teacher> teachers) {
        View view = View.inflate(this, R.layout.item_layout_vertical, null);
        TextView tv_lablel = view.findViewById(R.id.tv_label);
        LinearLayout ll_item_child = view.findViewById(R.id.ll_item_child);
        ll_item_child.removeAllViews();
        tv_lablel.setText(title);
        for (Teacher data : teachers) {
            View view1 = View.inflate(this, R.layout.item_teacher, null);
            ImageView iv_teacher = view1.findViewById(R.id.iv_avatar);
            TextView tv_name = view1.findViewById(R.id.tv_name);
            TextView tv_phone = view1.findViewById(R.id.tv_additional);
            tv_name.setText(data.getFullname());
            tv_phone.setText(data.getPhone());
            GlideHelper.load(this, data.getAvatar())
                    .into(iv_teacher);

            // A final copy is needed because the click lambda captures it.
            final String phone = data.getPhone();
            ImageView iv_phone = view1.findViewById(R.id.iv_phone);

            // A null or empty phone hides the call icon. Otherwise a tap opens the dialer with,
            // for example, "tel:" plus the number. ACTION_DIAL only pre-fills the number and does
            // not place the call.
            if (TextUtils.isEmpty(phone)) {
                iv_phone.setVisibility(View.GONE);
            } else {
                iv_phone.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                });
            }


            ll_item_child.addView(view1);
        }
        ll_item.addView(view);
    }
}
