/*
 * Checks the teacher's monthly teaching timetable and the two detail screens a session can open.
 * The test opens the schedule from the drawer, checks that only the teacher's own lessons are
 * listed, and taps one to open ActivityTimetableDetail. It then reads the adapter's timetables
 * list by reflection and posts one item as a sticky EventTeachTimetable, so a freshly built
 * ActivityTeachTimetableDetail shows that session. Finally it scrolls the list to check which rows
 * carry the cancelled tag.
 */
package vn.renlerio.centeronline.teacher.activity.teachTimetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityTeachTimetableDetail;
import vn.renlerio.centeronline.teacher.activity.ActivityTimetableDetail;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.event.EventTeachTimetable;
import vn.renlerio.centeronline.teacher.models.ItemTeachTimetable;

public class TeachTimetableActivityTest extends AppTestCase {

    /** The teacher's own sessions of the month; one opens its detail, and the manifest's detail screen shows it too. */
    @Test
    public void ownSessionsOpenTheirDetail() throws Exception {
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_teach_timetable);
        TeachTimetableActivity schedule = next(home);
        View screen = schedule.getWindow().getDecorView();
        // The "Animals" lesson is in the data but is not one of this teacher's sessions, so it
        // must be absent.
        idleUntil(() -> texts(screen).contains("Unit 6: Education"), 10000);
        assertTrue(texts(screen).contains("Asking for directions"));
        assertFalse(texts(screen).contains("Animals"));

        tapText(screen, "Unit 6: Education");
        ActivityTimetableDetail detail = next(schedule);
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("P.301"), 10000);

        RecyclerView rcv = schedule.findViewById(R.id.teach_timetable_rcv);
        // The adapter exposes no getter for its rows, so the field named timetables is read by
        // reflection; it is the list the rows are bound from.
        List<ItemTeachTimetable> items = ReflectionHelpers.getField(rcv.getAdapter(), "timetables");
        ItemTeachTimetable today = items.stream().filter(t -> "Unit 6: Education".equals(t.getLessions())).findFirst().get();
        // postSticky keeps the event in EventBus after posting, so the activity built next can
        // still receive it when it registers, even though it did not exist at posting time.
        EventBus.getDefault().postSticky(new EventTeachTimetable(today));
        ActivityTeachTimetableDetail shown = Robolectric.buildActivity(ActivityTeachTimetableDetail.class).setup().get();
        String texts = texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains("P.301"));
        assertTrue(texts, texts.contains("Nguyễn Thị Lan"));
        // "Dạy thay" must not appear, because this session is the teacher's own and not one taught
        // in someone else's place.
        assertFalse(texts, texts.contains("Dạy thay"));

        // Only the cancelled session is tagged so, as a cancelled session (its class still runs); the sessions taught are not.
        rcv.scrollToPosition(0);
        // Scrolling only requests a layout; idling the main looper lets the RecyclerView lay out
        // and bind the rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rcv.getChildCount(); i++) assertEquals(texts(rcv.getChildAt(i)).contains("Shopping"), texts(rcv.getChildAt(i)).contains("\nĐã hủy\n"));
        // The Shopping session's index in the adapter list is its adapter position, which is used
        // to scroll to it and to find its holder.
        int shopping = items.indexOf(items.stream().filter(t -> "Shopping".equals(t.getLessions())).findFirst().get());
        rcv.scrollToPosition(shopping);
        // The holder for that position exists only once the row is laid out after the scroll, so
        // the test waits for it.
        idleUntil(() -> rcv.findViewHolderForAdapterPosition(shopping) != null, 5000);
        String cancelled = texts(rcv.findViewHolderForAdapterPosition(shopping).itemView);
        // The tag must stand on its own line, and the longer "Lớp đã hủy" wording must not appear
        // on this row.
        assertTrue(cancelled, cancelled.contains("\nĐã hủy\n") && !cancelled.contains("Lớp đã hủy"));
    }
}
