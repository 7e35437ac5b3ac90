/*
 * Robolectric tests of the class information screen. The screen is reached two ways: from the
 * logged-in dashboard's class name, and from each status tab of the class list through the class
 * hub. Both tests wait for the teacher's phone number to appear as the sign that the screen's data
 * has arrived. They then read the whole window's text through texts() and check substrings. The
 * first test also finds the phone icon with findById and checks the intent it starts, and the
 * second repeats the path for three tabs.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ClassListActivity;
import vn.renlerio.centeronline.teacher.activity.HomeClassActivity;
import vn.renlerio.centeronline.teacher.adapter.PagerAdapter;

public class ActivityCourseInfoTest extends AppTestCase {

    /** The class name on the dashboard opens the class's details and teachers; a teacher's phone dials. */
    @Test
    public void classNameOpensDetailsAndTeacherPhoneDials() throws Exception {
        HomeActivity home = logIn();
        TextView name = home.tvClassName;
        // The dashboard fills the class name later. Reading it before then would capture an empty
        // string, and contains("") is always true, so the name assertions below would pass without
        // checking anything.
        idleUntil(() -> name.getText().length() > 0, 10000);
        String className = name.getText().toString();
        // Read before leaving the dashboard, since the description view belongs to the dashboard
        // and is compared with the info screen's text.
        String center = home.tvClassDescription.getText().toString();
        name.performClick();
        ActivityCourseInfo info = next(home);
        View screen = info.getWindow().getDecorView();
        // The phone number is waited on because it arrives with the loaded data; asserting sooner
        // would see only the layout's static labels.
        idleUntil(() -> texts(screen).contains("0912000111"), 10000);
        String shown = texts(screen);
        assertTrue(shown, shown.contains(className));
        assertTrue(shown, shown.contains(center));
        assertTrue(shown, shown.contains("0912000111"));
        assertFalse(shown, shown.contains("Dạy thay"));

        View phone = findById(screen, R.id.iv_phone);
        phone.performClick();
        // Robolectric only records the intent rather than opening a dialer. The result is null if
        // nothing was started, so a missing click handler fails as a NullPointerException on the
        // next line.
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0912000111", dial.getDataString());
    }

    /** A class's info gives the status of the class list's tab it sits under. */
    @Test
    public void classInfoStatusIsTheOneOfItsTab() throws Exception {
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_class_list);
        ClassListActivity list = next(home);
        ViewPager pager = list.findViewById(R.id.pager);
        // Each row holds the tab index as text, a class listed under that tab and the status its
        // info screen must show. For example {"2", "Starters - K03", ...} selects the third tab,
        // and tab 1 is not visited.
        String[][] classes = {{"0", "Tiếng Anh Giao tiếp A2", "Đang học"}, {"2", "Starters - K03", "Đã học"}, {"3", "Flyers - K02", "Lớp đã hủy"}};
        for (String[] c : classes) {
            int tab = Integer.parseInt(c[0]);
            // Checked on every pass, though it is already met after the first, because the adapter
            // is set after the list activity's data loads.
            idleUntil(() -> pager.getAdapter() != null, 10000);
            pager.setCurrentItem(tab, false);
            // A tab's fragment has no view until the pager creates it, so the null check must come
            // before texts() reads it.
            idleUntil(() -> ((PagerAdapter) pager.getAdapter()).getItem(tab).getView() != null
                    && texts(((PagerAdapter) pager.getAdapter()).getItem(tab).getView()).contains(c[1]), 10000);
            // The fragment is fetched again rather than held, because the condition above only
            // proves it exists at that moment.
            tapText(((PagerAdapter) pager.getAdapter()).getItem(tab).getView(), c[1]);
            HomeClassActivity hub = next(list);
            hub.findViewById(R.id.tv_info).performClick();
            ActivityCourseInfo info = next(hub);
            idleUntil(() -> texts(info.getWindow().getDecorView()).contains("0912000111"), 10000);
            String shown = texts(info.getWindow().getDecorView());
            // The label, value and trailing line break are matched together, so the value must sit
            // on the row right after the status label. This relies on texts() separating view
            // texts with line breaks.
            assertTrue(shown, shown.contains("Trạng thái\n" + c[2] + "\n"));
        }
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order. It
     * returns the first match or null when none has the id.
     */
    private static View findById(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findById(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }
}
