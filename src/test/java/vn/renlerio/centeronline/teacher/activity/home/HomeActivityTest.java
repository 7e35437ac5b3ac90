/*
 * Checks the home dashboard after login. It covers which class it opens on, the sessions and tiles
 * it lists, and the single Realm copy of the dashboard. It also covers the announcement ticker,
 * which drops what was opened even after a fresh login, and the unread badge raised by a push
 * message delivered straight to the messaging service.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import java.time.LocalTime;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.AnnouncementActivity;
import vn.renlerio.centeronline.teacher.firebase.MyFirebaseMessagingService;
import vn.renlerio.centeronline.teacher.models.home.DataHome;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

public class HomeActivityTest extends AppTestCase {

    /** The dashboard: classes with their session, tiles, the ticker without what was read, the badge, kept in Realm. */
    @Test
    public void dashboardShowsClassesTilesTickerAndUnreadBadge() throws Exception {
        // The time is taken before login as well as at each poll, so a run that crosses 18:00 or
        // 19:30 accepts either class.
        LocalTime before = LocalTime.now();
        HomeActivity home = logIn();
        // It opens on the class whose session runs now: the A2 class's today, from 18:00 to 19:30 (seed), else IELTS.
        View info = home.findViewById(R.id.tv_class_description), screen = home.getWindow().getDecorView();
        // For each of the two instants the expected class is IELTS outside 18:00 to 19:30 and the
        // A2 class inside. Starting at 17:59:59 and polling at 18:00:01 thus accepts both.
        idleUntil(() -> Stream.of(before, LocalTime.now()).map(t -> t.isBefore(LocalTime.of(18, 0)) || t.isAfter(LocalTime.of(19, 30))
                ? IELTS : "Tiếng Anh Giao tiếp A2").anyMatch(c -> texts((View) info.getParent()).startsWith(c + "\n")), 10000);
        classInFront(home, IELTS);
        idleUntil(() -> texts(screen).contains("Buổi 9"), 10000);
        String shown = texts(screen);
        assertTrue(shown.contains("Tiếng Anh Giao tiếp A2\nBuổi 6"));
        for (String tile : new String[]{"Điểm danh", "Nhận xét", "Thời khóa biểu", "Đơn xin nghỉ", "Đánh giá hành vi", "Bài viết",
                "Bài kiểm tra", "Nhận xét hằng ngày", "Bài tập về nhà"}) assertTrue(tile, shown.contains(tile));
        // Only one dashboard is kept, and it belongs to the logged-in teacher, userId 11, with
        // three classes.
        assertEquals(1, PrRealm.getInstance(home).getDefaultRealm().where(DataHome.class).count());
        DataHome kept = PrRealm.getInstance(home).getDefaultRealm().where(DataHome.class).equalTo("userId", 11).findFirst();
        assertEquals(3, kept.getClasses().size());

        // The ticker holds the dashboard's announcements; one opened leaves it, here and on the next start.
        View ticker = home.findViewById(R.id.rollingUpDown);
        assertTrue(texts(ticker).contains("Lịch nghỉ lễ"));
        // Opening the announcement starts AnnouncementActivity. The ticker then holds only the
        // remaining one.
        tapText(ticker, "Lịch nghỉ lễ");
        assertEquals(AnnouncementActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(texts(ticker).contains("Họp giáo viên tháng này"));
        // A second login shows that the read state is kept, not rebuilt from the server's list.
        HomeActivity again = logIn();
        idleUntil(() -> texts(again.findViewById(R.id.rollingUpDown)).contains("Họp giáo viên"), 10000);
        assertFalse(texts(again.getWindow().getDecorView()).contains("Lịch nghỉ lễ"));

        // A push for this teacher is kept in Realm and counted on the badge.
        View badge = again.findViewById(R.id.tv_point);
        assertEquals(View.GONE, badge.getVisibility());
        Bundle push = new Bundle();
        // user_id 11 is the logged-in teacher; read 0 is what makes the badge count the push.
        for (String[] kv : new String[][]{{"notification_key", "n-push-1"}, {"user_id", "11"}, {"object_type", "4"}, {"object_id", "5003"},
                {"action", "1"}, {"read", "0"}, {"created_at", "1700000000"}, {"title", "Buổi học"}, {"body", "Buổi 9 đã đổi phòng"}}) push.putString(kv[0], kv[1]);
        // The service is built and given the message directly, so no Firebase connection is
        // involved.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        idleUntil(() -> badge.getVisibility() == View.VISIBLE, 5000);
        assertEquals("1", ((android.widget.TextView) badge).getText().toString());
    }
}
