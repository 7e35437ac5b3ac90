/*
 * Walks the substitute-teaching path from the home drawer. The list of sessions to cover loads
 * first, then tapping a class opens attendance flagged as a substitute session, and its roster
 * comes from the stub server.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.AttendanceActivity;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class InsteadTeachActivityTest extends AppTestCase {

    /** The sessions to cover for another teacher; one opens attendance of that class as a substitute. */
    @Test
    public void substituteSessionOpensAttendance() throws Exception {
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_instead_teach);
        InsteadTeachActivity instead = next(home);
        View screen = instead.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("Movers - K07"), 10000);
        assertTrue(texts(screen).contains("Trần Văn Minh"));

        tapText(screen, "Movers - K07");
        AttendanceActivity attendance = next(instead);
        // The attendance screen learns that it is a substitute session only through the isInstead
        // extra, which reads as false when absent.
        assertTrue(attendance.getIntent().getBooleanExtra("isInstead", false));
        idleUntil(() -> texts(attendance.getWindow().getDecorView()).contains("Tạ Bảo Ngọc"), 10000);
        assertTrue(texts(attendance.getWindow().getDecorView()).contains("Mai Đức Thịnh"));
    }
}
