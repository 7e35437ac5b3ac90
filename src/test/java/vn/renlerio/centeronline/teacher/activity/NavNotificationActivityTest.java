/*
 * Exercises announcements from two entry points, the drawer's news list and the rolling ticker on
 * home. It checks both the screens and the stub server's record of who has read what. readBy11
 * reads the server's announcements table directly, so a test can wait until opening an
 * announcement has been recorded as read. The list and the ticker are then expected to react to
 * that read state.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class NavNotificationActivityTest extends AppTestCase {

    /**
     * Finds the announcement by id in the stub server state and checks whether the JSON text of
     * its read_by array contains 11.
     */
    private static boolean readBy11(int announcementId) {
        JsonObject a = StubServer.state().find("announcements", "announcement_id", announcementId);
        return a.getAsJsonArray("read_by").toString().contains("11");
    }

    @Test
    public void drawerListsAnnouncementsAndOpeningOneMarksItRead() throws Exception {
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_news);
        NavNotificationActivity news = next(home);
        idleUntil(() -> texts(news.getWindow().getDecorView()).contains("Lịch nghỉ lễ"), 10000);
        // The first tab does not show this announcement; it is expected only after the second tab
        // is chosen.
        assertFalse(texts(news.getWindow().getDecorView()).contains("Họp giáo viên tháng này"));

        TabLayout tabs = news.findViewById(R.id.tab_title);
        tabs.getTabAt(1).select();
        androidx.recyclerview.widget.RecyclerView rows = news.findViewById(R.id.rcv);
        // Rows bind only when on screen, so the test scrolls down to bind a lower row, then back
        // to the top before it taps the wanted one.
        rows.scrollToPosition(2);
        idleUntil(() -> texts(rows).contains("Quy định mới về điểm danh"), 5000);
        rows.scrollToPosition(0);
        idleUntil(() -> texts(rows).contains("Họp giáo viên tháng này"), 5000);
        tapText(news.getWindow().getDecorView(), "Họp giáo viên tháng này");
        AnnouncementActivity detail = next(news);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Họp giáo viên tháng này") && shown.contains("Giáo viên"));
        // Marking is per announcement: opening 802 must leave 801 unread for this teacher.
        idleUntil(() -> readBy11(802), 10000);
        assertFalse(readBy11(801));

        // Back on the list, the tapped row no longer looks unread (white); read rows are grey.
        detail.onBackPressed();
        // Drains the main looper so the list rebinds after the return from the detail screen,
        // before the row is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(row), texts(row).contains("Họp giáo viên tháng này"));
        // The tapped row at position 1 must now carry the opaque grey 0xffcccccc background.
        assertEquals(0xffcccccc, ((ColorDrawable) row.findViewById(R.id.ll_item).getBackground()).getColor());
    }

    @Test
    public void tickerAnnouncementOpensWithMediaAndCommentsAndLeavesTheTicker() throws Exception {
        HomeActivity home = logIn();
        // The ticker fills asynchronously, so the test waits for the announcement to appear before
        // it taps it.
        idleUntil(() -> texts(home.findViewById(R.id.rollingUpDown)).contains("Lịch nghỉ lễ"), 10000);
        tapText(home.findViewById(R.id.rollingUpDown), "Lịch nghỉ lễ");
        AnnouncementActivity detail = next(home);
        idleUntil(() -> readBy11(801), 10000);
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("Lịch nghỉ"), 10000);
        // The detail screen shows exactly one media item and hosts a fragment tagged comment.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.rcv_media)).getAdapter().getItemCount());
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("comment") != null);
        // Once read, this announcement is expected to leave the home ticker while the other one
        // stays.
        assertFalse(texts(home.findViewById(R.id.rollingUpDown)).contains("Lịch nghỉ lễ"));
        assertTrue(texts(home.findViewById(R.id.rollingUpDown)).contains("Họp giáo viên tháng này"));
    }
}
