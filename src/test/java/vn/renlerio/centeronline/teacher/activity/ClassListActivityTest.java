/*
 * Checks the class list opened from the drawer. It sorts classes into four status tabs and opens a
 * class's hub. For a class not yet started, the hub leads to a searchable student list. Each tab
 * is a fragment from PagerAdapter whose view exists only once the pager has reached it. Every read
 * of a tab therefore selects it first and waits for its view and text. The second test edits stub
 * classes to cover single-day dates and an empty tab.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.adapter.PagerAdapter;

public class ClassListActivityTest extends AppTestCase {

    /** The four status tabs; a class opens its hub, and a class not yet started offers its student list. */
    @Test
    public void classesSortedIntoStatusTabsOpenTheirHub() throws Exception {
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_class_list);
        ClassListActivity list = next(home);
        TabLayout tabs = list.findViewById(R.id.tab_title);
        idleUntil(() -> tabs.getTabCount() == 4, 10000);
        // Expected titles and class names by tab index; class "Movers - K07" should appear in none
        // of them.
        String[] titles = {"Đang học", "Sắp học", "Đã học", "Đã hủy"};
        String[][] classes = {{"IELTS 6.5 - K12", "Tiếng Anh Giao tiếp A2"}, {"TOEIC 750 - K05"}, {"Starters - K03"}, {"Flyers - K02"}};
        ViewPager pager = list.findViewById(R.id.pager);
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            pager.setCurrentItem(i, false);
            // Copies the loop index into an effectively final variable for the lambda below.
            int tab = i;
            // The tab fragment's view is created lazily, so the wait checks it is non-null and
            // already shows the tab's first class.
            idleUntil(() -> ((PagerAdapter) pager.getAdapter()).getItem(tab).getView() != null
                    && texts(((PagerAdapter) pager.getAdapter()).getItem(tab).getView()).contains(classes[tab][0]), 5000);
            String shown = texts(((PagerAdapter) pager.getAdapter()).getItem(i).getView());
            for (String name : classes[i]) assertTrue(name, shown.contains(name));
            assertFalse(shown.contains("Movers - K07"));
        }

        pager.setCurrentItem(0, false);
        idleUntil(() -> texts(((PagerAdapter) pager.getAdapter()).getItem(0).getView()).contains("IELTS 6.5 - K12"), 5000);
        tapText(((PagerAdapter) pager.getAdapter()).getItem(0).getView(), "IELTS 6.5 - K12");
        HomeClassActivity hub = next(list);
        String shown = texts(hub.getWindow().getDecorView());
        assertTrue(shown.contains("IELTS 6.5 - K12"));
        assertTrue(shown.contains("Thời khóa biểu"));

        pager.setCurrentItem(1, false);
        idleUntil(() -> texts(((PagerAdapter) pager.getAdapter()).getItem(1).getView()).contains("TOEIC 750 - K05"), 5000);
        tapText(((PagerAdapter) pager.getAdapter()).getItem(1).getView(), "TOEIC 750 - K05");
        // A second hub, opened from the same list after the first, for a class in the second tab.
        HomeClassActivity incoming = next(list);
        incoming.findViewById(R.id.rl_number_noti).performClick();
        ListStudentActivity students = next(incoming);
        idleUntil(() -> texts(students.getWindow().getDecorView()).contains("Trương Mỹ Linh"), 10000);
        assertTrue(texts(students.getWindow().getDecorView()).contains("Đinh Tiến Phát"));
        // A student outside this class must not appear.
        assertFalse(texts(students.getWindow().getDecorView()).contains("Phạm Minh Anh"));

        // The search finds a student typed with or without the name's accents.
        android.view.View rows = students.findViewById(R.id.rcv_student);
        // Three queries: a surname with accents, part of the name, and the surname in lower case
        // without accents, all expected to find the same student.
        for (String query : new String[]{"Trương", "Mỹ Linh", "truong"}) {
            ((android.widget.EditText) students.findViewById(R.id.edt_search)).setText("");
            // Clearing and waiting for the full list first means the wait below sees this query's
            // filter, not the previous one's.
            idleUntil(() -> texts(rows).contains("Đinh Tiến Phát"), 5000);
            ((android.widget.EditText) students.findViewById(R.id.edt_search)).setText(query);
            // Waits until another student drops out, proving the filter ran before the match is
            // checked.
            idleUntil(() -> !texts(rows).contains("Đinh Tiến Phát"), 5000);
            assertTrue(query, texts(rows).contains("Trương Mỹ Linh"));
        }
    }

    /** A class's dates: a range, or one day when it opens and closes the same day; a tab left without classes says so. */
    @Test
    public void classDatesAndAnEmptyTab() throws Exception {
        // Setting class 104's close time equal to its open time makes it open and close the same
        // day.
        com.google.gson.JsonObject starters = stub.server.StubServer.state().find("classes", "id", 104);
        starters.add("close_at", starters.get("open_at"));
        // After this change the assertions below expect Flyers - K02 in the third tab and the last
        // tab empty.
        stub.server.StubServer.state().find("classes", "id", 106).addProperty("status", 3);
        com.google.gson.JsonObject ielts = stub.server.StubServer.state().find("classes", "id", 101);
        // Dates are built with the device's default locale and this pattern; the stored times are
        // seconds, hence the ×1000 below.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault());
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_class_list);
        ClassListActivity list = next(home);
        ViewPager pager = list.findViewById(R.id.pager);
        idleUntil(() -> pager.getAdapter() != null, 10000);
        PagerAdapter tabs = (PagerAdapter) pager.getAdapter();
        idleUntil(() -> tabs.getItem(0).getView() != null && texts(tabs.getItem(0).getView()).contains("IELTS 6.5 - K12"), 5000);
        // A class spanning days shows "Từ <open> đến <close>", each formatted from the stored
        // seconds.
        assertTrue(texts(tabs.getItem(0).getView()).contains("Từ " + day.format(ielts.get("open_at").getAsLong() * 1000L)
                + " đến " + day.format(ielts.get("close_at").getAsLong() * 1000L)));

        // Visits tabs 2 and 3 so their fragments create views before they are read.
        for (int i = 2; i < 4; i++) {
            pager.setCurrentItem(i, false);
            int tab = i;
            idleUntil(() -> tabs.getItem(tab).getView() != null && !texts(tabs.getItem(tab).getView()).isEmpty(), 5000);
        }
        String learned = texts(tabs.getItem(2).getView());
        assertTrue(learned, learned.contains("Flyers - K02"));
        // The same-day class shows a single "Ngày <date>" after its name instead of a range.
        assertTrue(learned, learned.contains("Starters - K03\nNgày " + day.format(starters.get("open_at").getAsLong() * 1000L)));
        // The empty tab's whole text is the no-classes message, so no class row was drawn.
        assertEquals("Bạn chưa có lớp nào\n", texts(tabs.getItem(3).getView()));
    }
}
