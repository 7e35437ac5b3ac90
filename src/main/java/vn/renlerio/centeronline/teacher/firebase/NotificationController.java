/*
 * Maps a notification's numeric object type to the Intent that opens the matching screen, copying
 * ids such as tenant, class, object and student into its extras. getIntent is shared by the push
 * service, which wraps the result in a PendingIntent and falls back to login on null, and by
 * switchIntentFromNoti, which starts it directly from an Activity. switchIntentFromNoti also
 * reports unread notifications as read through readNotification. Type codes missing from the
 * switch, such as 9 or 10, reach the default branch and yield null.
 */
package vn.renlerio.centeronline.teacher.firebase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.advancewebview.HeaderObj;
import com.advancewebview.WebViewActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.activity.AbsentDetailActivity;
import vn.renlerio.centeronline.teacher.activity.ActivityTimetableDetail;
import vn.renlerio.centeronline.teacher.activity.ActivityWebEditTimetable;
import vn.renlerio.centeronline.teacher.activity.AnnouncementActivity;
import vn.renlerio.centeronline.teacher.activity.PostDetailActivity;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.assignment.ActivityAssignmentDetail;
import vn.renlerio.centeronline.teacher.activity.home.ActivityStudentList;
import vn.renlerio.centeronline.teacher.activity.notificationContainer.NotificationContainerActivity;
import vn.renlerio.centeronline.teacher.activity.support.DetailSupportActivity;
import vn.renlerio.centeronline.teacher.commentmodule.comment.CommentModule;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.models.notifications.ItemNotification;
import vn.renlerio.centeronline.teacher.models.notifications.POSTUpdateReadStatus;
import vn.renlerio.centeronline.teacher.ultils.utils.locale.LocaleHelper;

public class NotificationController {
    /**
     * An undefined type is treated as a plain web page and shares the web view branch with the
     * schedule and trial list codes.
     */
    private static final int UNDEFINED = -1;
    // CAC CONTAN MA VA HAM PHAT HANH CUA NOTIFICATION
    private static final int MSTEAM = -3;
    private static final int NOTIFICATION_UPDATE_MS_TEAM = 1400;

    /**
     * These codes are compared with the objectType value sent in the payload, so they must match
     * the values the server sends.
     */
    private static final int TYPE_ANNOUNCEMENT = 1;
    private static final int TYPE_NEW_EVENT = 2;
    private static final int TYPE_NEW_EVENT_COMMENT = 3;
    private static final int TYPE_TIMETABLE = 4;
    private static final int TYPE_DAILY_ATTENDANCE = 5;
    private static final int TYPE_DAILY_ASSESSMENT = 6;
    private static final int TYPE_NEW_ASSIGNMENT = 7;
    private static final int TYPE_BEHAVIOR_ASSESSMENT = 8;
    private static final int TYPE_STUDENT_BIRTHDAY = 9;
    private static final int TYPE_FINANCE_NOTIFICATION = 10;
    private static final int TYPE_TIMETABLE_CANCELLED = 11;
    private static final int TYPE_NEW_ANNOUNCEMENT_COMMENT = 12;
    private static final int TYPE_NEW_SUPPORT = 13;
    private static final int TYPE_NEW_SUPPORT_COMMENT = 14;
    private static final int TYPE_NEW_COURSE_POST = 15;
    private static final int TYPE_NEW_POST_COMMENT = 16;

    public static final int TYPE_HOMEWORK = 130;
    private static final int TYPE_ABSENT_TIMETABLE_TEACHER = 30;
    private static final int TYPE_COMMENT_ASSIGNMENT = 110 ;
    private static final int TYPE_NEW_STUDENT_ENROLL = 31;

    private static final int TYPE_UPDATE_TEACHER_SCHEDULE = 460;
    private static final int TYPE_CREATE_TEACHER_SCHEDULE = 470;
    private static final int TYPE_CHANGE_DELETE_TRIAL_LIST = 45 ;
    private static final int TYPE_CHANGE_TEACHER = 550;
    private static final int TYPE_CHANGE_TEACHER_SCHEDULE = 450 ;


    public static Intent getIntent(ItemNotification itemNotification, Context context) {
        Intent intent;
        // Each branch returns at once; falling out of the switch leads to the final null.
        switch (itemNotification.getObjectType()) {

            case UNDEFINED:
            case TYPE_CHANGE_DELETE_TRIAL_LIST:
            case TYPE_CHANGE_TEACHER_SCHEDULE:
            case TYPE_UPDATE_TEACHER_SCHEDULE:
            case TYPE_CREATE_TEACHER_SCHEDULE:
                // Mo url trong web view kem header authorization
                intent = new Intent(context, WebViewActivity.class);
                ArrayList<HeaderObj> headerObjs = new ArrayList<>();
                // The stored authorization value travels as a header object, so the web page loads
                // with the user's credentials.
                headerObjs.add(new HeaderObj("authorization", DataController.getInstance(context).getStoredAuthorization()));
                intent.putParcelableArrayListExtra("header", headerObjs);
                intent.putExtra("url", itemNotification.getUrl());
                // NEW_TASK lets the activity start from a context that is not an Activity, such as
                // the messaging service.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;

            case MSTEAM:
                // An implicit view intent lets the system choose whichever installed app handles
                // the URL.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(itemNotification.getUrl()));
                return intent;
            case TYPE_ANNOUNCEMENT:
            case TYPE_NEW_ANNOUNCEMENT_COMMENT:
                // MO THONG BAO
                intent = new Intent(context, AnnouncementActivity.class);
                intent.putExtra("announcementId", itemNotification.getObjectId());
                return intent;

            case TYPE_HOMEWORK:
                intent = new Intent(context, NotificationContainerActivity.class);
                intent.putExtra("item_notification", itemNotification);
                return intent;

            case TYPE_COMMENT_ASSIGNMENT:
                intent = new Intent(context, ActivityAssignmentDetail.class);
                intent.putExtra("tenantId", itemNotification.getTenantId());
                intent.putExtra("classId", itemNotification.getCourseId());
                intent.putExtra("assignmentId", itemNotification.getObjectId());
                intent.putExtra("studentId", itemNotification.getStudentId());
                return intent;

            case TYPE_TIMETABLE:
            case TYPE_DAILY_ATTENDANCE:
            case TYPE_TIMETABLE_CANCELLED:
            case TYPE_CHANGE_TEACHER:
                intent = new Intent(context, ActivityTimetableDetail.class);
                intent.putExtra("timetableId", itemNotification.getObjectId());
                return intent;
            case TYPE_DAILY_ASSESSMENT:
                intent = new Intent(context, ActivityWebEditTimetable.class);
                // The current language is appended as a path segment, so a url "base" with
                // language "en" becomes "base/en".
                intent.putExtra("url", itemNotification.getUrl() + String.format("/%s", LocaleHelper.getLanguage(context)));
                intent.putExtra("object_id", itemNotification.getObjectId());
                // Marks the screen as showing a daily evaluation with commenting allowed.
                intent.putExtra("object_type", CommentModule.DAILY_EVALUATION);
                intent.putExtra("can_comment", true);
                return intent;
            case TYPE_NEW_STUDENT_ENROLL:
                // With no tenant id this type returns null, so the service opens login and an
                // in-app tap opens nothing.
                if (itemNotification == null || itemNotification.getTenantId() == null) {
                    return null;
                }
                intent = new Intent(context, ActivityStudentList.class);
                intent.putExtra("tenantId", itemNotification.getTenantId() == null ? 0 : itemNotification.getTenantId());
                // A missing course id is passed as 0.
                intent.putExtra("classId", itemNotification.getCourseId() == null ? 0 : itemNotification.getCourseId());

                return intent;
            case TYPE_ABSENT_TIMETABLE_TEACHER:
                intent = new Intent(context, AbsentDetailActivity.class);
                intent.putExtra("studentId", itemNotification.getStudentId());
                intent.putExtra("absentId", itemNotification.getObjectId());
                return intent;
            case TYPE_NEW_SUPPORT:
            case TYPE_NEW_SUPPORT_COMMENT:
                intent = new Intent(context, DetailSupportActivity.class);
                // A missing object id is passed as 0.
                intent.putExtra("supportId", itemNotification.getObjectId() == null ? 0 : itemNotification.getObjectId());
                return intent;
            case TYPE_NEW_COURSE_POST:
            case TYPE_NEW_POST_COMMENT:
                // MO TRANG POST
                intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("tenantId", itemNotification.getTenantId());
                intent.putExtra("classId", itemNotification.getCourseId());
                intent.putExtra("postId", itemNotification.getObjectId());
                return intent;
            default:
                break;
        }
        return null;
    }

    // SU KIEN CUA NOTIFICATION KHI NGUOI DUNG NHAN
    public static void switchIntentFromNoti(ItemNotification itemNotification, Activity activity) {
        // The screen opens first, and the read call below still runs when no intent matches.
        Intent intent = getIntent(itemNotification,activity);
        if (intent != null) {
            activity.startActivity(intent);
        }
        // Comparing with Integer.valueOf(1) treats a null read flag as unread: null gives false,
        // its negation true, so the read call is sent.
        if (!Integer.valueOf(1).equals(itemNotification.getRead())) {
            readNotification(itemNotification.getNotificationKey());
        }

    }

    public static void readNotification(String key) {
        // The request is enqueued asynchronously with the static SuperActivity.auth value, and
        // both callbacks are empty, so success and failure are ignored and no local read state
        // changes here.
        CenterOnlineAPI.getServices().getUpdateStatusRead(new POSTUpdateReadStatus(key), SuperActivity.auth).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }
}
