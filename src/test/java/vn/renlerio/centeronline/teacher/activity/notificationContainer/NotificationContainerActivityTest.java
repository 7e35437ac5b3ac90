/*
 * Checks the path from an incoming homework push to the screen its tap opens. The test logs in,
 * then hands a data-only RemoteMessage straight to the messaging service. It reads the single
 * notification back from the shadow NotificationManager and takes the Intent saved in its content
 * PendingIntent. It then launches NotificationContainerActivity with that Intent and waits for the
 * student's hand-in text to appear.
 */
package vn.renlerio.centeronline.teacher.activity.notificationContainer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.firebase.MyFirebaseMessagingService;

public class NotificationContainerActivityTest extends AppTestCase {

    @Test
    public void tappingAHomeworkNotificationShowsThatStudentsHandIn() throws Exception {
        logIn();
        // Every field is a string, as Firebase delivers it; object_type 130 is the type the
        // service maps to NotificationContainerActivity, and user_id 11 must match the logged-in
        // teacher or the push is dropped.
        Bundle data = new Bundle();
        data.putString("notification_key", "n-push-1");
        data.putString("object_type", "130");
        data.putString("object_id", "6002");
        data.putString("user_id", "11");
        data.putString("title", "Bài tập mới được nộp");
        data.putString("body", "Lê Hoàng Bảo đã nộp bài tập");
        // buildService(...).create() runs the service's onCreate without starting it, so
        // onMessageReceived can be called directly.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        // getSavedIntent recovers the Intent the PendingIntent wraps, so the activity is launched
        // with exactly what a tap would deliver.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        NotificationContainerActivity screen = Robolectric.buildActivity(NotificationContainerActivity.class, tapped).setup().get();
        View root = screen.getWindow().getDecorView();
        // The hand-in loads after the screen is set up, so the test waits for the student line
        // before checking the answers row.
        idleUntil(() -> texts(root).contains("học sinh : Lê Hoàng Bảo"), 10000);
        assertEquals(true, texts(root).contains("1 T, 2 T, 3 F, 4 NG ..."));
    }
}
