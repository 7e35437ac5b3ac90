/*
 * Robolectric test of the student list opened from the dashboard's class size. It waits for the
 * list to load, filters the list through the search field and opens one student's detail screen,
 * checking text across the whole window each time.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityStudentDetail;

public class ActivityStudentListTest extends AppTestCase {

    /** The class size opens its students; the search filters them; a student opens with the parents. */
    @Test
    public void classSizeListsStudentsSearchAndDetail() throws Exception {
        HomeActivity home = logIn();
        TextView size = home.findViewById(R.id.tv_class_size);
        // The class size is filled when the dashboard's data arrives, so it is tapped only after
        // it shows text.
        idleUntil(() -> size.getText().length() > 0, 10000);
        size.performClick();
        ActivityStudentList list = next(home);
        View screen = list.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("Vũ Ngọc Chi"), 10000);
        assertTrue(texts(screen).contains("Chloe"));

        ((EditText) list.findViewById(R.id.search_input)).setText("Chi");
        // Waits until other students' names disappear, which shows the filter has been applied
        // rather than only typed.
        idleUntil(() -> !texts(screen).contains("Ngô Thanh Hà") && !texts(screen).contains("Phạm Minh Anh"), 5000);
        assertTrue(texts(screen).contains("Vũ Ngọc Chi"));

        tapText(screen, "Vũ Ngọc Chi");
        ActivityStudentDetail detail = next(list);
        String shown = texts(detail.getWindow().getDecorView());
        // The detail must show the student's names along with the parents' names, phone and email.
        for (String s : new String[]{"Vũ Ngọc Chi", "Chloe", "Vũ Anh Tuấn", "0903100003", "Trịnh Thu Hương", "huong.trinh@mail.example"})
            assertTrue(s, shown.contains(s));
        assertFalse(shown.contains("Phạm Văn Hùng"));
    }
}
