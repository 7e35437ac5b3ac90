/*
 * Walks the behaviour-assessment flow for one class: the student list, adding behaviours for a
 * student, then that student's log. Each screen is reached through the previous one, and the test
 * checks the stub server's behavior_logs table as well as each screen's text. The confirmation
 * prompt blocks in a nested loop, so it is answered through tapAnswering rather than a dialog
 * lookup.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class BehaviorAssessmentActivityTest extends AppTestCase {

    @Test
    public void addingBehavioursForAStudentSavesThemAndUpdatesTheListAndTheLog() throws Exception {
        HomeActivity home = classInFront(logIn(), IELTS);
        home.findViewById(R.id.ll_assign).performClick();
        BehaviorAssessmentActivity list = next(home);
        RecyclerView students = list.findViewById(R.id.rv_student);
        // The class has four students; row 1 starts with 0 points.
        idleUntil(() -> students.getChildCount() == 4, 10000);
        assertTrue(texts(students.getChildAt(1)).contains("Lê Hoàng Bảo\n0"));

        students.getChildAt(1).findViewById(R.id.add_behavior).performClick();
        AddBehaviorActivity add = next(list);
        // The add screen sets its pager adapter only after its behaviours load, so the tabs are
        // read after that.
        idleUntil(() -> add.viewPager.getAdapter() != null, 10000);
        assertTrue(texts(add.tabLayout).contains("Tích cực\nCần cố gắng"));
        // Pager page 0 holds the first tab's behaviours and page 1 the second's, matching the tab
        // order checked above.
        RecyclerView positive = add.viewPager.getChildAt(0).findViewById(R.id.rv_behavior);
        RecyclerView negative = add.viewPager.getChildAt(1).findViewById(R.id.rv_behavior);
        idleUntil(() -> positive.getChildCount() == 3 && negative.getChildCount() == 2, 5000);
        assertTrue(texts(negative).contains("Quên bài tập"));
        // Checks the first positive behaviour, then gives it a comment in the next line's field.
        positive.getChildAt(0).findViewById(R.id.checkBox).performClick();
        ((EditText) positive.getChildAt(0).findViewById(R.id.edt_assessment)).setText("Phát biểu 3 lần");
        negative.getChildAt(1).findViewById(R.id.checkBox).performClick();

        // The confirmation blocks in a nested loop until answered (AppTestCase.PromptWindows).
        tapAnswering(add.findViewById(R.id.rl_number_noti), R.id.btn_yes);
        idleUntil(() -> "Đã thêm hành vi".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        // Collects every stored log for student 1002 in class 101, including any that were there
        // before this test's picks.
        List<JsonObject> saved = StubServer.state().list("behavior_logs").asList().stream().map(e -> e.getAsJsonObject())
                .filter(o -> o.get("student_id").getAsInt() == 1002 && o.get("class_id").getAsInt() == 101).collect(Collectors.toList());
        assertEquals(4, saved.size());
        // Matches the serialized JSON, so the check depends on the stored property order:
        // behaviour, comment, then creator.
        assertTrue(saved.toString(), saved.toString().contains("\"behavior_id\":21,\"comment\":\"Phát biểu 3 lần\",\"created_by\":11"));
        assertTrue(saved.toString(), saved.toString().contains("\"behavior_id\":25,"));
        // The student's row on the list updates to 1 point without reopening the list.
        assertEquals("1", ((TextView) students.getChildAt(1).findViewById(R.id.tv_point)).getText().toString());

        students.getChildAt(1).performClick();
        BehaviorDetailActivity detail = next(list);
        RecyclerView log = detail.findViewById(R.id.rcv_grade);
        idleUntil(() -> log.getChildCount() > 0, 5000);
        // Counts adapter items, so rows not yet laid out still count.
        assertEquals(4, log.getAdapter().getItemCount());
        assertTrue(texts(log), texts(log).contains("Phát biểu 3 lần"));
        assertTrue(texts(log), texts(log).contains("Quên bài tập"));
    }
}
