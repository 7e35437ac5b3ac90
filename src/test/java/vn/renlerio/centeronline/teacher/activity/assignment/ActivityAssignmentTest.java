/*
 * Covers the assignment grading flow of the IELTS class: a list of four students, each student's
 * grade sheet, publishing grades to parents, and comments. Tests open the list from the class tile
 * on home, open a student by name, edit grades and press save, then check the toast and the stub
 * server's grades table. back hands the detail's result to the list by hand. row scrolls until a
 * row is bound with the expected text, because RecyclerView binds only what is on screen.
 */
package vn.renlerio.centeronline.teacher.activity.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class ActivityAssignmentTest extends AppTestCase {

    /** Logs in, opens the assignments tile of the IELTS class and the second student's grades. */
    private static ActivityAssignmentDetail openSecondStudent() throws Exception {
        ActivityAssignment list = openList(logIn());
        // The list must show the test's title before a student is opened.
        assertTrue(texts(list.getWindow().getDecorView()).contains("Mid-term test"));
        ActivityAssignmentDetail detail = openStudent(list, "Lê Hoàng Bảo");
        // A comment that already exists on this sheet shows once the detail has loaded from the
        // server.
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("Cô cho con xem lại bài đọc ạ."), 10000);
        return detail;
    }

    @Test
    public void teacherGradesAStudentAndPublishesToParents() throws Exception {
        ActivityAssignmentDetail detail = openSecondStudent();
        RecyclerView grades = detail.findViewById(R.id.rv_student);
        // Rows 0 and 1 of the sheet hold the first two grades; the sheet has four rows in all.
        EditText listening = grades.getChildAt(0).findViewById(R.id.edt_grade);
        EditText reading = grades.getChildAt(1).findViewById(R.id.edt_grade);
        // Stored grades are shown with a comma as decimal separator, so 6.5 reads as 6,5.
        assertEquals("6,5", reading.getText().toString());
        listening.setText("");
        listening.append("1");
        listening.append("2");
        // The field refuses the 2 that would make 12 but accepts the 0 that makes 10, which is
        // saved below as 10.
        assertEquals("1", listening.getText().toString());
        listening.append("0");
        detail.findViewById(R.id.cb_publish).performClick();
        // Ticking publish asks for confirmation, and OK keeps it ticked.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // This control saves the sheet, and the toast tells whether it also published.
        detail.findViewById(R.id.rl_number_noti).performClick();
        idleUntil(() -> "Đã công bố cho phụ huynh".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);

        JsonObject saved = null;
        // Keeps the last grades entry whose student_test_id is 4002, the sheet of the student
        // opened here.
        for (JsonElement e : StubServer.state().list("grades"))
            if (e.getAsJsonObject().get("student_test_id").getAsInt() == 4002) saved = e.getAsJsonObject();
        JsonArray g = saved.getAsJsonArray("grade");
        // The typed 10 and the untouched 6,5 arrive as 10 and 6.5, compared exactly with zero
        // delta.
        assertEquals(10f, g.get(0).getAsJsonObject().get("grade").getAsFloat(), 0);
        assertEquals(6.5f, g.get(1).getAsJsonObject().get("grade").getAsFloat(), 0);
        assertEquals(1, saved.get("is_publish").getAsInt());
    }

    @Test
    public void decliningThePublishConfirmationSavesWithoutPublishing() throws Exception {
        ActivityAssignmentDetail detail = openSecondStudent();
        android.widget.CheckBox publish = detail.findViewById(R.id.cb_publish);
        publish.performClick();
        // Cancel on the confirmation leaves the box unticked, so the save must store is_publish 0
        // and give the plain update toast.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        assertEquals(false, publish.isChecked());
        detail.findViewById(R.id.rl_number_noti).performClick();
        idleUntil(() -> "Đã cập nhật điểm".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        for (JsonElement e : StubServer.state().list("grades"))
            if (e.getAsJsonObject().get("student_test_id").getAsInt() == 4002) assertEquals(0, e.getAsJsonObject().get("is_publish").getAsInt());
    }

    /** Opens the assignments tile of the IELTS class, and waits until its students show. */
    private static ActivityAssignment openList(HomeActivity home) throws Exception {
        // The assignments tile on the IELTS class card on home opens the list.
        classInFront(home, IELTS).findViewById(R.id.ll_assignment).performClick();
        ActivityAssignment list = next(home);
        RecyclerView rows = list.findViewById(R.id.rv_assignment);
        // The adapter may not be set until data arrives, so the wait checks it for null before
        // counting four students.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4, 10000);
        return list;
    }

    /** Opens a student's grades from the list. */
    private static ActivityAssignmentDetail openStudent(ActivityAssignment list, String name) throws Exception {
        idleUntil(() -> texts(list.getWindow().getDecorView()).contains(name), 10000);
        tapText(list.getWindow().getDecorView(), name);
        ActivityAssignmentDetail detail = next(list);
        // The sheet counts as loaded once its four grade rows are laid out.
        idleUntil(() -> ((RecyclerView) detail.findViewById(R.id.rv_student)).getChildCount() == 4, 10000);
        return detail;
    }

    /** Goes back from a student's grades to the list, which gets their result. */
    private static void back(ActivityAssignmentDetail detail, ActivityAssignment list) {
        // Robolectric does not return results on its own, so the list is given the detail's result
        // code and intent, keyed by the intent it used to start the detail.
        detail.onBackPressed();
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    /** The texts of the list's row at this position once they hold the text, scrolled to as a user does. */
    private static String row(ActivityAssignment list, int position, String shows) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rv_assignment);
        idleUntil(() -> {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
            // An unbound row is scrolled to and checked again on the next pass of the wait.
            if (row == null) rows.scrollToPosition(position);
            return row != null && texts(row.itemView).contains(shows);
        }, 10000);
        return texts(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void studentWithoutAGradeIsGradedPublishedAndShowsTheGradesWhenReopened() throws Exception {
        HomeActivity home = logIn();
        ActivityAssignment list = openList(home);
        ActivityAssignmentDetail detail = openStudent(list, "Vũ Ngọc Chi");
        RecyclerView grades = detail.findViewById(R.id.rv_student);
        ((EditText) grades.getChildAt(0).findViewById(R.id.edt_grade)).append("8");
        ((EditText) grades.getChildAt(1).findViewById(R.id.edt_grade)).append("7");
        detail.findViewById(R.id.cb_publish).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        detail.findViewById(R.id.rl_number_noti).performClick();
        idleUntil(() -> "Đã công bố cho phụ huynh".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);

        // Only Chi's row shows it published (Đặng Quốc Duy is ungraded too), before and after the list reloads.
        back(detail, list);
        // The label comes from the app's strings, so the check follows the app's language.
        String published = list.getString(R.string.published);
        ActivityAssignment reloaded = openList(home);
        // Checks both the list updated through the returned result and a list freshly loaded from
        // the server.
        for (ActivityAssignment shown : new ActivityAssignment[] {list, reloaded}) {
            assertTrue(row(shown, 2, published).contains("Vũ Ngọc Chi"));
            assertFalse(row(shown, 3, "Đặng Quốc Duy").contains(published));
        }
        // Reopening from the reloaded list shows the saved grades and the ticked publish box.
        ActivityAssignmentDetail reopened = openStudent(reloaded, "Vũ Ngọc Chi");
        assertTrue(((android.widget.CheckBox) reopened.findViewById(R.id.cb_publish)).isChecked());
        RecyclerView again = reopened.findViewById(R.id.rv_student);
        assertEquals("8", ((EditText) again.getChildAt(0).findViewById(R.id.edt_grade)).getText().toString());
        assertEquals("7", ((EditText) again.getChildAt(1).findViewById(R.id.edt_grade)).getText().toString());
    }

    @Test
    public void commentOnAnUngradedSheetLandsOnThatSheetAlone() throws Exception {
        ActivityAssignment list = openList(logIn());
        ActivityAssignmentDetail chi = openStudent(list, "Vũ Ngọc Chi");
        ((EditText) chi.findViewById(R.id.edt_comment)).setText("Con cần làm lại bài nghe.");
        chi.findViewById(R.id.iv_send).performClick();
        // Sending the comment raises the sheet's counter to one comment before the test goes back.
        idleUntil(() -> texts(chi.getWindow().getDecorView()).contains("1 bình luận"), 10000);
        back(chi, list);
        // The comment counts only on the sheet it was sent from; the other ungraded student's row
        // still shows zero.
        assertTrue(row(list, 2, "1 bình luận").contains("Vũ Ngọc Chi"));
        assertTrue(row(list, 3, "Đặng Quốc Duy").contains("0 bình luận"));
    }

    /**
     * Clicks every Button in the view tree whose text equals this exactly, walking ViewGroups
     * depth first; views that are not Buttons are never clicked.
     */
    private static void clickText(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) v.performClick();
        else if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) clickText(((android.view.ViewGroup) v).getChildAt(i), text);
    }
}
