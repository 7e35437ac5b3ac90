/*
 * Checks how MyFirebaseMessagingService handles data pushes: showing, storing and counting them,
 * and routing a tap by object_type. push builds a RemoteMessage with the same Bundle fields the
 * server sends. shown reads every notification posted to the shadow NotificationManager, and
 * titled picks one by its title. Each test logs in first, since the service keeps a push only when
 * its user_id matches the logged-in teacher.
 */
package vn.renlerio.centeronline.teacher.firebase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.TextView;

import com.advancewebview.WebViewActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.AbsentDetailActivity;
import vn.renlerio.centeronline.teacher.activity.ActivityTimetableDetail;
import vn.renlerio.centeronline.teacher.activity.ActivityWebEditTimetable;
import vn.renlerio.centeronline.teacher.activity.AnnouncementActivity;
import vn.renlerio.centeronline.teacher.activity.PostDetailActivity;
import vn.renlerio.centeronline.teacher.activity.assignment.ActivityAssignmentDetail;
import vn.renlerio.centeronline.teacher.activity.home.ActivityStudentList;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;
import vn.renlerio.centeronline.teacher.activity.notificationContainer.NotificationContainerActivity;
import vn.renlerio.centeronline.teacher.activity.support.DetailSupportActivity;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.models.notifications.ItemNotification;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

public class MyFirebaseMessagingServiceTest extends AppTestCase {

    /** A data message as Firebase hands it to the service: a Bundle with the sender and the server's fields. */
    public static RemoteMessage push(String key, int userId, int type, int objectId, String title) {
        Bundle b = new Bundle();
        b.putString("from", "1234567890");
        // The message id is built from the key, so every push in a test gets a distinct id.
        b.putString("google.message_id", "0:" + key);
        b.putString("notification_key", key);
        b.putString("user_id", String.valueOf(userId));
        b.putString("tenant_id", "1");
        b.putString("course_id", "101");
        b.putString("object_type", String.valueOf(type));
        b.putString("object_id", String.valueOf(objectId));
        b.putString("action", "1");
        b.putString("read", "0");
        b.putString("title", title);
        b.putString("title_en", title);
        b.putString("body", title + " - nội dung");
        b.putString("body_en", title + " - body");
        b.putString("url", "https://school-api.example/api/v3/teacher/webview/x");
        // created_at is in epoch seconds, not milliseconds.
        b.putString("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        return new RemoteMessage(b);
    }

    public static List<Notification> shown() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns every notification posted during the test, in posting order.
        return shadowOf(nm).getAllNotifications();
    }

    /**
     * Fails the test at once when no notification has that exact title, instead of returning null.
     */
    private static Notification titled(String title) {
        for (Notification n : shown())
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) return n;
        throw new AssertionError("no notification titled " + title);
    }

    @Test
    public void pushIsShownKeptCountedAndTappingItOpensTheAnnouncement() throws Exception {
        HomeActivity home = logIn();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("n-push-1", 11, 1, 802, "Thông báo mới"));

        assertEquals(1, shown().size());
        Notification n = shown().get(0);
        assertEquals("Thông báo mới", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification channel id is the app_name string.
        assertEquals(service.getString(R.string.app_name), n.getChannelId());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The vibration pattern is no delay, then 300 on, 100 off and 300 on.
        assertArrayEquals(new long[]{0, 300, 100, 300}, shadowOf(vibrator).getPattern());
        // The push is also stored in the Realm under its notification_key, and the home screen's
        // counter then shows 1.
        assertNotNull(PrRealm.getInstance(service).getDefaultRealm().where(ItemNotification.class).equalTo("notificationKey", "n-push-1").findFirst());
        idleUntil(() -> "1".equals(((TextView) home.findViewById(R.id.tv_point)).getText().toString()), 5000);

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        AnnouncementActivity detail = Robolectric.buildActivity(AnnouncementActivity.class, tap).setup().get();
        // The wait ends on either text, and the next line then requires the announcement's title
        // itself.
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("Mời các thầy cô") || texts(detail.getWindow().getDecorView()).contains("Họp giáo viên tháng này"), 10000);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Họp giáo viên tháng này"));
    }

    @Test
    public void eachTypeOpensTheScreenTheControllerPicksAndAnUnknownOneOpensLogin() throws Exception {
        logIn();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Each pair gives an object_type and the activity its tap must open; types 2 and 999 have
        // no screen of their own and fall back to LoginActivity.
        Object[][] cases = {{1, AnnouncementActivity.class}, {12, AnnouncementActivity.class}, {-1, WebViewActivity.class},
                {45, WebViewActivity.class}, {450, WebViewActivity.class}, {460, WebViewActivity.class}, {470, WebViewActivity.class},
                {130, NotificationContainerActivity.class}, {110, ActivityAssignmentDetail.class}, {4, ActivityTimetableDetail.class},
                {5, ActivityTimetableDetail.class}, {11, ActivityTimetableDetail.class}, {550, ActivityTimetableDetail.class},
                {6, ActivityWebEditTimetable.class}, {31, ActivityStudentList.class}, {30, AbsentDetailActivity.class},
                {13, DetailSupportActivity.class}, {14, DetailSupportActivity.class}, {15, PostDetailActivity.class},
                {16, PostDetailActivity.class}, {2, LoginActivity.class}, {999, LoginActivity.class}};
        for (Object[] c : cases) {
            int type = (Integer) c[0];
            // Each push gets its own key and title, so titled finds the notification for that type
            // among all those already shown.
            service.onMessageReceived(push("n-type" + type, 11, type, 402, "Loại " + type));
            Intent tap = shadowOf(titled("Loại " + type).contentIntent).getSavedIntent();
            assertEquals("type " + type, ((Class<?>) c[1]).getName(), tap.getComponent().getClassName());
        }
        // Type -3 opens no app screen; its tap is an ACTION_VIEW Intent carrying the push's url as
        // data.
        service.onMessageReceived(push("n-type-3", 11, -3, 0, "Teams"));
        Intent teams = shadowOf(titled("Teams").contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, teams.getAction());
        assertEquals("https://school-api.example/api/v3/teacher/webview/x", teams.getDataString());
    }

    @Test
    public void pushForAnotherTeacherIsDropped() throws Exception {
        logIn();
        // user_id 12 does not match the logged-in teacher, so the push is neither shown nor stored
        // in the Realm.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(push("n-other", 12, 4, 5042, "Thay đổi lịch dạy"));
        assertTrue(shown().isEmpty());
        assertEquals(0, PrRealm.getInstance(RuntimeEnvironment.getApplication()).getDefaultRealm().where(ItemNotification.class).count());
    }
}
