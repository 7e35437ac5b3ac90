/*
 * Shows a course's information screen. onCreateChild reads the tenant and class ids from the
 * launching intent, clears the content container and calls getInfo, which posts the ids to the
 * course-info endpoint. On a successful response the parsed DataCourseInfo goes to addData.
 * addData appends one title/value row per non-empty field, takes the center name from a locally
 * cached class record when one matches, and for each non-null teacher-session count also lists
 * those teachers with a dial button.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.event.EventDataLogin;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.models.courseInfo.DataCourseInfo;
import vn.renlerio.centeronline.teacher.models.courseInfo.Teacher;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

public class ActivityCourseInfo extends SuperActivity {
    /**
     * Màn hình Thông tin lớp học của Course 
     */

    LinearLayout llContent;
    /**
     * Both ids stay 0 when the intent carries no extras, and they are sent to the server unchanged
     * in getInfo.
     */
    private int tenantId;
    private int courseId;
    DataCourseInfo dataCourseInfo;



    /**
     * The sticky subscription delivers the most recent login event on registration, even when it
     * was posted before this screen was created.
     */
    @Subscribe(sticky = true)
    @Override
    public void onEvent(EventDataLogin event) {
        this.dataLogin = event.dataLogin;
    }


    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.title_infomation);
        setChildContentView(R.layout.activity_course_info);

        if (getIntent() != null &&
                getIntent().getExtras() != null) {
            tenantId = getIntent().getExtras().getInt("tenantId");
            // The course id is read from the "classId" extra, so callers must pass the course
            // under that key.
            courseId = getIntent().getExtras().getInt("classId");
        }
        llContent = findViewById(R.id.ll_content);
        // Clears any existing rows so that addData builds the list from an empty container.
        llContent.removeAllViews();
        getInfo();
    }

    private void getInfo() {
        showProgress(true);
        POSTTenantIdCourseId body = new POSTTenantIdCourseId(tenantId, courseId);
        // Sets the timetable flag on the request to 0; addData reads no timetable from the result.
        body.setGetTimeTable(0);
        Call<JsonObject> ca = CenterOnlineAPI.getServices().getCourseInfo(body, auth);
        HTTPUtils.postDetail(ca, body);
        ca.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                // Both checks must pass before parsing; on any other response the progress is
                // hidden and no rows are added.
                if (HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(getThis(), response)) {
                    try {
                        dataCourseInfo = HTTPUtils.getData(DataCourseInfo.class, response);
                        // The response can arrive after the activity is destroyed, and building
                        // views then is skipped.
                        if (!isDestroyed()) {
                            addData(dataCourseInfo);
                        }
                    } catch (Exception e) {
                        LogUtils.prLog("Api Error Url", call.request().url().toString());
                        LogUtils.prLog("Api Error", e.getMessage());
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
     * Adds a title/value row inflated from item_info. An empty or null value adds nothing, so
     * absent fields leave no blank rows.
     */
    private void addViewContent(String title, String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        View view = View.inflate(this, R.layout.item_info, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(s);
        llContent.addView(view);
    }
    /**
     * Builds the same row, but also fills the row's inner container with one item_teacher view per
     * teacher. The whole row, teachers included, is skipped when s is empty, even if the list has
     * entries; a null list gives a row without teachers.
     */
    private void addViewContent(String title, String s, List<Teacher> listTeacher) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        View view = View.inflate(this, R.layout.item_info, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        LinearLayout llTeacherTG = view.findViewById(R.id.ll_content);
        if (listTeacher != null) {
            for (Teacher item : listTeacher) {
                View viewTeacherVi = View.inflate(this, R.layout.item_teacher, null);
                ImageView ivAvatar = viewTeacherVi.findViewById(R.id.iv_avatar);
                TextView tvName = viewTeacherVi.findViewById(R.id.tv_name);
                TextView tvAdditional = viewTeacherVi.findViewById(R.id.tv_additional);
                tvName.setText(item.getFullname());
                tvAdditional.setText(item.getPhone());
                GlideHelper.load(this, item.getAvatar()).into(ivAvatar);
                String phone = item.getPhone();
                ImageView iv_phone = viewTeacherVi.findViewById(R.id.iv_phone);
                // A teacher without a phone gets no dial icon. Otherwise tapping the icon opens
                // the dialer with "tel:" plus the number; ACTION_DIAL fills in the number but does
                // not place the call.
                if (TextUtils.isEmpty(phone)) {
                    iv_phone.setVisibility(View.GONE);
                } else {
                    iv_phone.setVisibility(View.VISIBLE);
                    iv_phone.setOnClickListener(v -> {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + phone));
                        startActivity(callIntent);
                    });

                }
                llTeacherTG.addView(viewTeacherVi);
            }

        }
        tv_title.setText(title);
        tv_content.setText(s);
        llContent.addView(view);
    }

    /**
     * Rows are added in a fixed order: name, center, status, subject, session and hour counts,
     * Vietnamese-teacher and foreign-teacher sessions, then start and end dates.
     */
    private void addData(DataCourseInfo dataCourseInfo) {
        addViewContent(getString(R.string.str_class_name), dataCourseInfo.getInformation().getFullname());

        // The center name is looked up in the default Realm from the Class record whose id equals
        // the course's id. When no record matches, the center row is left out.
        Realm realm1 = PrRealm.getInstance(getThis()).getDefaultRealm();
        vn.renlerio.centeronline.teacher.models.dataLogin.Class itemClass = realm1
                .where(vn.renlerio.centeronline.teacher.models.dataLogin.Class.class)
                .equalTo("id", dataCourseInfo.getInformation().getId()).findFirst();

        if(itemClass != null){
            addViewContent(getString(R.string.tenant), itemClass.getCenterName());
        }
        addViewContent(getString(R.string.str_status), dataCourseInfo.getInformation().getStatusString(this));
        addViewContent(getString(R.string.str_subject), dataCourseInfo.getInformation().getSubject());
        addViewContent(getString(R.string.str_number_of_session), String.valueOf(dataCourseInfo.getInformation().getNumberOfSession()));
        addViewContent(getString(R.string.str_number_of_hour), String.valueOf(dataCourseInfo.getInformation().getNumberOfHours()));
        // Each teacher-session row is built only when its count is non-null, and it receives the
        // matching teacher list for the nested views.
        if (dataCourseInfo.getInformation().getNumberOfSessionVietnamTeacher() != null) {
            addViewContent(getString(R.string.str_num_of_sess_vi),
                    String.valueOf(dataCourseInfo.getInformation().getNumberOfSessionVietnamTeacher()),
                    dataCourseInfo.getInformation().getTeacherVi());
        }
        if (dataCourseInfo.getInformation().getNumberOfSessionForeignTeacher() != null) {
            addViewContent(getString(R.string.str_num_of_sess_foreign),
                    String.valueOf(dataCourseInfo.getInformation().getNumberOfSessionForeignTeacher()),
                    dataCourseInfo.getInformation().getTeacherForeign());
        }
        // Open and close times are converted with longValue and formatted with the dd_MM_yyyy
        // pattern; a null time skips its row.
        if (dataCourseInfo.getInformation().getOpenAt() != null) {
            addViewContent(getString(R.string.str_start_time),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, dataCourseInfo.getInformation().getOpenAt().longValue()));
        }
        if (dataCourseInfo.getInformation().getCloseAt() != null) {
            addViewContent(getString(R.string.str_end_time),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, dataCourseInfo.getInformation().getCloseAt().longValue()));
        }

    }
}
