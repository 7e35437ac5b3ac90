package vn.renlerio.centeronline.teacher.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;

public class ActivityCourseInfoTest extends AppTestCase {

    /** The class name on the dashboard opens the class's details and teachers; a teacher's phone dials. */
    @Test
    public void classNameOpensDetailsAndTeacherPhoneDials() throws Exception {
        HomeActivity home = logIn();
        TextView name = home.tvClassName;
        idleUntil(() -> name.getText().length() > 0, 10000);
        String className = name.getText().toString();
        String center = home.tvClassDescription.getText().toString();
        name.performClick();
        ActivityCourseInfo info = next(home);
        View screen = info.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("0912000111"), 10000);
        String shown = texts(screen);
        assertTrue(shown, shown.contains(className));
        assertTrue(shown, shown.contains(center));
        assertTrue(shown, shown.contains("0912000111"));

        View phone = findById(screen, R.id.iv_phone);
        phone.performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0912000111", dial.getDataString());
    }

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
