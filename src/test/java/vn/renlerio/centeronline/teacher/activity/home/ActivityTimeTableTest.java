/*
 * Robolectric test of a class's timetable and one session's detail. ieltsHub walks from login
 * through the drawer's class list to the named class on the first tab and returns its hub; it is
 * public and static so other tests can start from that hub. The test opens the timetable and
 * checks which sessions are listed. It then opens one session and reads both pages of its detail
 * pager. Finally it opens the homework list and checks that it was pushed onto the fragment back
 * stack.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;


import org.junit.Test;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityTimetableDetail;
import vn.renlerio.centeronline.teacher.activity.ClassListActivity;
import vn.renlerio.centeronline.teacher.activity.HomeClassActivity;
import vn.renlerio.centeronline.teacher.adapter.PagerAdapter;

public class ActivityTimeTableTest extends AppTestCase {

    /** The class list's IELTS class hub, as a teacher reaches it from the drawer. */
    public static HomeClassActivity ieltsHub() throws Exception {
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_class_list);
        ClassListActivity list = next(home);
        ViewPager pager = list.findViewById(R.id.pager);
        // The first tab's fragment has no view until the pager creates it, and its rows arrive
        // after loading, so all three conditions are checked in order.
        idleUntil(() -> pager.getAdapter() != null && ((PagerAdapter) pager.getAdapter()).getItem(0).getView() != null
                && texts(((PagerAdapter) pager.getAdapter()).getItem(0).getView()).contains("IELTS 6.5 - K12"), 10000);
        tapText(((PagerAdapter) pager.getAdapter()).getItem(0).getView(), "IELTS 6.5 - K12");
        return next(list);
    }

    /** A class's sessions, and one session's information, curriculum and homework. */
    @Test
    public void classSessionsOpenSessionDetail() throws Exception {
        HomeClassActivity hub = ieltsHub();
        hub.findViewById(R.id.tv_timetable).performClick();
        ActivityTimeTable timetable = next(hub);
        View screen = timetable.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("Unit 5: Environment"), 10000);
        assertTrue(texts(screen).contains("Unit 6: Education"));
        // A session title that must not appear in this class's list.
        assertFalse(texts(screen), texts(screen).contains("Ordering food"));

        tapText(screen, "Unit 5: Environment");
        ActivityTimetableDetail detail = next(timetable);
        View details = detail.getWindow().getDecorView();
        idleUntil(() -> texts(details).contains("P.301"), 10000);
        // Waited on separately because the homework entry appears after the session's information.
        idleUntil(() -> texts(details).contains("Danh sách bài tập về nhà"), 5000);
        String shown = texts(details);
        for (String s : new String[]{"Thông tin", "Giáo trình", "P.301", "Nguyễn Thị Lan", "Danh sách bài tập về nhà"}) assertTrue(s, shown.contains(s));
        assertTrue(shown, shown.contains("Trạng thái\nĐã học\n"));

        ViewPager pager = detail.findViewById(R.id.time_table_detail_vp);
        pager.setCurrentItem(1, false);
        // Idling the main looper lets the pager create the second page's fragment view before
        // texts() reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(((PagerAdapter) pager.getAdapter()).getItem(1).getView()).contains("Reading"));

        // The first page is shown again because the homework entry is on that page's view.
        pager.setCurrentItem(0, false);
        tapText(details, "Danh sách bài tập về nhà");
        shadowOf(Looper.getMainLooper()).idle();
        // One back stack entry shows the homework list opened as a fragment inside this activity,
        // not as a new activity.
        assertEquals(1, detail.getSupportFragmentManager().getBackStackEntryCount());
    }
}
