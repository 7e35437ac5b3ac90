/*
 * Checks the notification inbox opened from the home bell. The list loads four notifications from
 * the stub server and leaves one kind out. Opening a support reply shows its page, marks the
 * notification read on the server, and lowers the home badge by one.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.activity.support.DetailSupportActivity;

public class ActivityNotificationTest extends AppTestCase {

    /**
     * Returns the read flag of the notification with this key, or -1 when none has it, so a wait
     * for 1 cannot pass on a missing row.
     */
    private static int read(String key) {
        for (com.google.gson.JsonElement n : StubServer.state().list("notifications"))
            if (key.equals(n.getAsJsonObject().get("notification_key").getAsString())) return n.getAsJsonObject().get("read").getAsInt();
        return -1;
    }

    @Test
    public void bellListsNotificationsAndTappingOneOpensItsTargetAndMarksItRead() throws Exception {
        HomeActivity home = logIn();
        home.findViewById(R.id.rl_number_noti).performClick();
        ActivityNotification inbox = next(home);
        androidx.recyclerview.widget.RecyclerView rows = inbox.findViewById(R.id.notification_rcv);
        // Counts adapter items rather than child views, since the fourth row need not be laid out
        // until the list scrolls.
        idleUntil(() -> rows.getAdapter().getItemCount() == 4, 10000);
        String shown = texts(inbox.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Bài viết mới") && shown.contains("Đơn xin nghỉ") && !shown.contains("Thay đổi lịch dạy"));
        rows.scrollToPosition(3);
        idleUntil(() -> texts(rows).contains("Phản hồi hỗ trợ"), 5000);
        TextView badge = home.findViewById(R.id.tv_point);
        // The badge on the home screen is read before and after opening one notification: 3, then
        // 2.
        assertEquals("3", badge.getText().toString());

        tapText(inbox.getWindow().getDecorView(), "Phản hồi hỗ trợ");
        DetailSupportActivity support = next(inbox);
        idleUntil(() -> texts(support.getWindow().getDecorView()).contains("Cơ sở Cầu Giấy"), 10000);
        idleUntil(() -> read("n-9004") == 1, 10000);
        assertEquals("2", badge.getText().toString());
    }
}
