/*
 * Drives the teacher's attendance screen end to end against the stub server. Each test logs in,
 * brings the IELTS class to the front on home, taps a tile and waits for the pager, then works on
 * the attendance, evaluation or session-info page. Results are checked in two places: the stub
 * server's records, looked up by session and student through row, and the text, dialogs or intents
 * the screen shows afterwards. evaluationsOf waits for the spinner to replace fragmentAssessment,
 * so callers must use the list it returns rather than one found before the switch.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.commentmodule.ui.CommentActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityWebEditTimetable;
import vn.renlerio.centeronline.teacher.fragment.FragmentAssessment;
import vn.renlerio.centeronline.teacher.models.dataLogin.Timetable;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class AttendanceActivityTest extends AppTestCase {

    /** Opens the IELTS class's tile (R.id.ll_attendance or ll_assessment) from home, once the dashboard shows that class. */
    static AttendanceActivity openFromHome(int tile) throws InterruptedException {
        // The class is brought to the front before the tile is tapped, so the screen opens on the
        // IELTS class; every test then expects its current session, 5003.
        HomeActivity home = classInFront(logIn(), IELTS);
        home.findViewById(tile).performClick();
        AttendanceActivity a = next(home);
        // Tests read fragment views as soon as this returns, so it waits until the pager has its
        // adapter; this gives the pages a chance to exist first.
        idleUntil(() -> a.viewPager.getAdapter() != null, 10000);
        return a;
    }

    /** Chooses the session in the screen's spinner and returns its evaluation list once its four rows show. */
    static RecyclerView evaluationsOf(AttendanceActivity a, int timetableId) throws InterruptedException {
        // The fragment shown now is kept so the wait below can tell that a new one replaced it;
        // the old list also has four rows and would otherwise pass at once.
        FragmentAssessment shown = a.fragmentAssessment;
        List<Timetable> sessions = a.dataDailyWork.getTimetable();
        // The spinner's positions follow the order of getTimetable, so the index of the matching
        // id is selected; with no match nothing changes and the wait times out after ten seconds.
        for (int i = 0; i < sessions.size(); i++) if (sessions.get(i).getId() == timetableId) a.spinner.setSelection(i);
        idleUntil(() -> a.fragmentAssessment != shown && a.fragmentAssessment.getView() != null
                && ((RecyclerView) a.fragmentAssessment.getView().findViewById(R.id.rv_attendance)).getChildCount() == 4, 10000);
        return a.fragmentAssessment.getView().findViewById(R.id.rv_attendance);
    }

    /**
     * Finds the first attendance record for the session and student in the stub server's state;
     * findFirst().get() throws when there is none, which fails the test.
     */
    static JsonObject row(int timetableId, int studentId) {
        return StubServer.state().list("attendance").asList().stream().map(e -> e.getAsJsonObject())
                .filter(o -> o.get("timetable_id").getAsInt() == timetableId && o.get("student_id").getAsInt() == studentId).findFirst().get();
    }

    @Test
    public void takingAttendanceSavesEachStudentsStatusAndTheNote() throws Exception {
        AttendanceActivity a = openFromHome(R.id.ll_attendance);
        View page = a.fragmentAttendanceCome.getView();
        RecyclerView rv = page.findViewById(R.id.rv_attendance);
        // Four rows is the class size, matching the "Sĩ số: 4" total checked later.
        idleUntil(() -> rv.getChildCount() == 4, 5000);
        assertTrue(texts(page).contains("Phạm Minh Anh"));

        // The second row is marked late with a note and the fourth is marked unexcused; the first
        // and third rows are left alone, and the asserts below expect the status 0 they keep.
        rv.getChildAt(1).findViewById(R.id.late).performClick();
        ((EditText) rv.getChildAt(1).findViewById(R.id.edt_note)).setText("Muộn 5 phút");
        rv.getChildAt(3).findViewById(R.id.not_accept).performClick();
        ((EditText) page.findViewById(R.id.edt_timetable_note)).setText("Lớp tập trung");
        page.findViewById(R.id.btn_update).performClick();

        // The update is sent off the main thread, so the server's records are read only after the
        // success toast appears.
        idleUntil(() -> "Cập nhật thành công".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        assertEquals(0, row(5003, 1001).get("status").getAsInt());
        assertEquals(1, row(5003, 1002).get("status").getAsInt());
        assertEquals("Muộn 5 phút", row(5003, 1002).get("note").getAsString());
        assertEquals(3, row(5003, 1004).get("status").getAsInt());
        assertEquals("Lớp tập trung", StubServer.state().find("timetables", "id", 5003).get("note").getAsString());
        assertEquals(1, StubServer.state().find("timetables", "id", 5003).get("is_attendant").getAsInt());
        // The summary is counted from the four statuses: the two untouched rows are present (2),
        // the late row gives 1, and the unexcused row gives absent 1, split as excused 0 and
        // unexcused 1.
        assertTrue(texts(page).contains("Sĩ số: 4 · Có mặt: 2 · Đi muộn: 1\nVắng: 1 (có phép: 0, không phép: 1)"));

        // Tapping a row itself, not one of its buttons, opens a dialog about that student.
        rv.getChildAt(0).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Phạm Văn Hùng"));
    }

    @Test
    public void dailyEvaluationOpensAStudentsPageAndApprovesTheTickedOnes() throws Exception {
        AttendanceActivity a = openFromHome(R.id.ll_assessment);
        // The assessment tile opens the same screen on pager page 1, not on attendance.
        assertEquals(1, a.viewPager.getCurrentItem());
        View page = a.fragmentAssessment.getView();
        RecyclerView rv = page.findViewById(R.id.rv_attendance);
        idleUntil(() -> rv.getChildCount() == 4, 5000);
        assertTrue(texts(rv.getChildAt(1)).contains("Lê Hoàng Bảo"));

        // Tapping the first row opens the web editor. Its url carries the session and student ids,
        // here 5003 and 1001.
        rv.getChildAt(0).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityWebEditTimetable.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url").contains("daily-evaluation/5003/1001/"));

        // Lê Hoàng Bảo's evaluation is written (on its page); Phạm Văn Hùng's is not, so ticked, it is not published.
        row(5003, 1002).addProperty("comment", "Tích cực phát biểu.");
        rv.getChildAt(0).findViewById(R.id.item_assessment_published_cb).performClick();
        rv.getChildAt(1).findViewById(R.id.item_assessment_published_cb).performClick();
        // Both rows were ticked, yet only the one with a comment gets approved 1 and an
        // evaluated_at. The other stays at 0 with none.
        page.findViewById(R.id.btn_update).performClick();
        idleUntil(() -> "Đã cập nhật nhận xét".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        assertEquals(1, row(5003, 1002).get("approved").getAsInt());
        assertEquals(0, row(5003, 1001).get("approved").getAsInt());
        assertTrue(row(5003, 1002).has("evaluated_at"));
        // The record's JSON is the failure message, so a stray field shows up in the report.
        assertFalse(row(5003, 1001).toString(), row(5003, 1001).has("evaluated_at"));

        // An earlier session: the parent's comment on Phạm Minh Anh's evaluation shows on its row and its page.
        View first = evaluationsOf(a, 5002).getChildAt(0);
        assertTrue(texts(first), texts(first).contains("Phạm Minh Anh") && texts(first).contains("1 bình luận"));
        first.performClick();
        ActivityWebEditTimetable evaluation = next(a);
        TextView count = evaluation.findViewById(R.id.webview_comment_tv);
        // The editor loads its comment count on its own, so the wait precedes the tap that opens
        // CommentActivity.
        idleUntil(() -> count.getText().toString().equals("1 bình luận"), 10000);
        count.performClick();
        CommentActivity comments = next(evaluation);
        idleUntil(() -> texts(comments.getWindow().getDecorView()).contains("Cảm ơn cô đã nhận xét buổi học."), 10000);
    }

    /** An evaluation sent on its page (the server's form) shows on the student's row, read from the page's redirect. */
    @Test
    public void evaluationSentOnItsPageShowsOnTheStudentsRow() throws Exception {
        AttendanceActivity a = openFromHome(R.id.ll_assessment);
        RecyclerView rv = evaluationsOf(a, 5002);
        assertTrue(texts(rv.getChildAt(1)), texts(rv.getChildAt(1)).contains("Lê Hoàng Bảo"));
        rv.getChildAt(1).performClick();
        ActivityWebEditTimetable evaluation = next(a);
        WebView web = evaluation.findViewById(R.id.webview);

        // The form fields are posted to the URL the web view loaded, outside the web view; the
        // server answers with a redirect rather than a page.
        okhttp3.Response sent = fetch(shadowOf(web).getLastLoadedUrl(), "comment", "Đọc hiểu tốt, cần luyện nghe.", "approved", "1");
        assertEquals(302, sent.code());
        // The web view under Robolectric does not follow the redirect, so its Location is handed
        // to the client's onPageStarted; the app reads the saved result from that URL.
        shadowOf(web).getWebViewClient().onPageStarted(web, sent.header("Location"), null);
        // The row is looked up by adapter position on each poll because the list rebinds after the
        // redirect. A child index could point at a stale view.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(1) != null
                && ((CheckBox) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_assessment_published_cb)).isChecked(), 5000);
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(row.findViewById(R.id.item_assessment_checked_iv).isShown());
        // evaluated_at is stored in seconds and multiplied by 1000 for DateTimeUtils.getTime. The
        // row must show exactly that formatted time.
        assertEquals(DateTimeUtils.getTime(row(5002, 1002).get("evaluated_at").getAsLong() * 1000),
                ((TextView) row.findViewById(R.id.item_assessment_attendance_tv)).getText().toString());
        assertEquals("Đọc hiểu tốt, cần luyện nghe.", row(5002, 1002).get("comment").getAsString());
    }

    /** The session's page of every student's evaluation stores what is sent; a row sent unchanged keeps its state. */
    @Test
    public void evaluationsSentOnTheSessionsPageShowWhenTheListReloads() throws Exception {
        AttendanceActivity a = openFromHome(R.id.ll_assessment);
        View page = a.fragmentAssessment.getView();
        idleUntil(() -> ((RecyclerView) page.findViewById(R.id.rv_attendance)).getChildCount() == 4, 5000);
        // This button opens the session's page of every student's evaluation, not one student's.
        page.findViewById(R.id.btn_general_assessment).performClick();
        ActivityWebEditTimetable general = next(a);
        WebView web = general.findViewById(R.id.webview);

        // Fields carry the student id as a suffix. Student 1001 is sent with an empty comment and
        // approved 1, and must keep approved 0 and no evaluated_at. Student 1003 gets a comment
        // and becomes published.
        okhttp3.Response sent = fetch(shadowOf(web).getLastLoadedUrl(), "comment_1001", "", "approved_1001", "1",
                "comment_1003", "Phát âm tốt.", "approved_1003", "1");
        shadowOf(web).getWebViewClient().onPageStarted(web, sent.header("Location"), null);
        // The web activity finishes itself after the redirect. Robolectric does not pass its
        // result back, so receiveResult delivers RESULT_OK to the attendance screen by hand, and
        // that triggers the reload.
        idleUntil(general::isFinishing, 10000);
        shadowOf(a).receiveResult(general.getIntent(), Activity.RESULT_OK, null);
        idleUntil(() -> {
            // The fragment's view is fetched again on every poll because the reload can replace
            // the fragment; position 2 is student 1003.
            RecyclerView rv = a.fragmentAssessment.getView().findViewById(R.id.rv_attendance);
            return rv.findViewHolderForAdapterPosition(2) != null
                    && ((CheckBox) rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_assessment_published_cb)).isChecked();
        }, 10000);
        assertEquals("Phát âm tốt.", row(5003, 1003).get("comment").getAsString());
        assertEquals(0, row(5003, 1001).get("approved").getAsInt());
        assertFalse(row(5003, 1001).toString(), row(5003, 1001).has("evaluated_at"));
    }

    @Test
    public void sessionInformationShowsTheSessionAndDialsItsTeacher() throws Exception {
        AttendanceActivity a = openFromHome(R.id.ll_attendance);
        // Page 2 of the pager is the session's information.
        a.viewPager.setCurrentItem(2);
        idleUntil(() -> a.fragmentInfo.getView() != null, 5000);
        View page = a.fragmentInfo.getView();
        assertTrue(texts(page).contains("P.301"));
        assertTrue(texts(page).contains("Unit 6: Education"));
        assertTrue(texts(page).contains("Nguyễn Thị Lan"));
        // The phone icon starts ACTION_DIAL with the teacher's number, and the edit button opens a
        // url ending in the session's timetable id.
        page.findViewById(R.id.iv_phone).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0912000111", dial.getDataString());
        page.findViewById(R.id.btn_edit).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("url").endsWith("timetable/5003"));
    }

    /** A search narrows the list; the excused absence marked on the found student is saved and counted apart. */
    @Test
    public void excusedAbsenceMarkedThroughTheSearchIsSavedAndCounted() throws Exception {
        AttendanceActivity a = openFromHome(R.id.ll_attendance);
        View page = a.fragmentAttendanceCome.getView();
        RecyclerView rv = page.findViewById(R.id.rv_attendance);
        idleUntil(() -> rv.getChildCount() == 4, 5000);
        // The third row carries a pending leave request label, and the first row has none.
        assertTrue(texts(rv.getChildAt(2)).contains("Đơn xin nghỉ (Chờ duyệt)"));
        assertFalse(texts(rv.getChildAt(0)).contains("Đơn xin nghỉ"));

        EditText search = a.findViewById(R.id.search_input);
        // Typing a search narrows the list to the one matching student, so that student is child 0
        // while the filter is on.
        search.setText("Chi");
        idleUntil(() -> rv.getChildCount() == 1, 5000);
        assertTrue(texts(rv.getChildAt(0)).contains("Vũ Ngọc Chi"));
        rv.getChildAt(0).findViewById(R.id.accept).performClick();
        ((EditText) rv.getChildAt(0).findViewById(R.id.edt_note)).setText("Ốm");
        // Clearing the search must bring back all four rows with the status and note set while
        // filtered. They are saved only after the full list shows again.
        search.setText("");
        idleUntil(() -> rv.getChildCount() == 4, 5000);
        page.findViewById(R.id.btn_update).performClick();

        idleUntil(() -> "Cập nhật thành công".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        assertEquals(2, row(5003, 1003).get("status").getAsInt());
        assertEquals("Ốm", row(5003, 1003).get("note").getAsString());
        assertEquals(0, row(5003, 1001).get("status").getAsInt());
        // With 1003 excused and the other three untouched, the counts are present 3, late 0, and
        // absent 1, split as excused 1 and unexcused 0.
        assertTrue(texts(page).contains("Sĩ số: 4 · Có mặt: 3 · Đi muộn: 0\nVắng: 1 (có phép: 1, không phép: 0)"));
    }
}
