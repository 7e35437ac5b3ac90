/*
 * Drives the teacher's absence-request screens end to end against the stub server. Each test logs
 * in, opens the list from the home screen, and moves between the list and detail activities. It
 * checks both the visible text and stored absence record 901. The tests edit StubServer.state()
 * directly to set up each case: extra sessions, a status put back, a removed record. That shared
 * server state is what status() and the assertions read. Dialog buttons are located by their
 * visible text through find().
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class AbsentActivityTest extends AppTestCase {

    /** Taps the dialog's button that shows this text. */
    static void tapInDialog(Dialog dialog, String text) {
        // The dialog must show a view with exactly this text; otherwise find returns null and the
        // click throws a NullPointerException, failing the test.
        View v = find(dialog.getWindow().getDecorView(), text);
        v.performClick();
    }

    /**
     * Depth-first search that returns the first matching view in child order, or null.
     */
    static View find(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches; isShown
        // skips hidden views that carry the same text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /**
     * Reads the status the stub server has stored for the request, not what the screen shows, so a
     * wait on it confirms the decision reached the server.
     */
    static int status(int absentId) {
        return StubServer.state().find("absents", "id", absentId).get("status").getAsInt();
    }

    @Test
    public void absenceRequestsAreApprovedFromTheListAndRejectedFromTheirPage() throws Exception {
        HomeActivity home = classInFront(logIn(), IELTS);
        home.findViewById(R.id.tv_absent_request).performClick();
        AbsentActivity list = next(home);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The stub data gives the list two requests; the first row is the pending one used
        // throughout.
        idleUntil(() -> rv.getChildCount() == 2, 10000);
        assertTrue(texts(rv.getChildAt(0)).contains("Con bị ốm, xin phép cô cho con nghỉ buổi hôm nay."));

        // The pending request's page: its sessions and its comments; rejecting it there.
        rv.getChildAt(0).performClick();
        AbsentDetailActivity detail = next(list);
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("Con sẽ học bù buổi sau ạ."), 10000);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Vũ Ngọc Chi"));
        // Holds the first comment fragment so the later wait can tell when a reload has replaced
        // it with a new instance.
        androidx.fragment.app.Fragment comments = detail.getSupportFragmentManager().findFragmentByTag("comment");
        detail.findViewById(R.id.btn_update_absent).performClick();
        tapInDialog(ShadowDialog.getLatestDialog(), "Từ chối");
        // Waiting on the server first, then on the label, separates "the decision was saved" from
        // "the page redrew".
        idleUntil(() -> status(901) == 2, 10000);
        idleUntil(() -> texts(detail.findViewById(R.id.tv_status)).contains("Từ chối"), 10000);
        // The reloaded page shows its comment section once.
        idleUntil(() -> {
            androidx.fragment.app.Fragment f = detail.getSupportFragmentManager().findFragmentByTag("comment");
            return f != comments && f.getView() != null && texts(f.getView()).contains("Con sẽ học bù buổi sau ạ.");
        }, 10000);
        String page = texts(detail.findViewById(R.id.container));
        // Equal first and last positions mean the comment text occurs once in the container, so a
        // duplicated section after reload would fail; the page text is the failure message.
        assertEquals(page, page.indexOf("Con sẽ học bù buổi sau ạ."), page.lastIndexOf("Con sẽ học bù buổi sau ạ."));

        // Approving from the list: a request put back to pending, as a parent sending it again.
        StubServer.state().find("absents", "id", 901).addProperty("status", 0);
        // Leaves the detail before the list is told to reload.
        detail.onBackPressed();
        // Delivers the result the list expects from its detail by hand, with ABSENT_REQUEST_ID and
        // RESULT_OK, so the list reloads and picks up the restored status.
        list.onActivityResult(AbsentActivity.ABSENT_REQUEST_ID, android.app.Activity.RESULT_OK, null);
        // The change-status control on the first row only counts once it is visible, which the
        // reset request should bring back.
        idleUntil(() -> rv.getChildCount() == 2 && rv.getChildAt(0).findViewById(R.id.tv_change_status).isShown(), 10000);
        rv.getChildAt(0).findViewById(R.id.tv_change_status).performClick();
        tapInDialog(ShadowDialog.getLatestDialog(), "Đồng ý");
        idleUntil(() -> status(901) == 1, 10000);
        // String.valueOf turns a missing toast into "null", giving an assertion failure instead of
        // an exception.
        assertEquals("Cập nhật thành công", String.valueOf(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> texts(rv.getChildAt(0)).contains("Đồng ý"), 10000);
    }

    /** A request over three sessions shows two until expanded; a decision the server refuses changes nothing. */
    @Test
    public void longRequestFoldsItsSessionsAndARefusedDecisionLeavesItPending() throws Exception {
        // Appending timetable ids 5004 and then 5002 gives request 901 three sessions in all,
        // enough to exceed the two shown before expanding.
        StubServer.state().find("absents", "id", 901).getAsJsonArray("timetable_ids").add(5004);
        StubServer.state().find("absents", "id", 901).getAsJsonArray("timetable_ids").add(5002);
        HomeActivity home = classInFront(logIn(), IELTS);
        home.findViewById(R.id.tv_absent_request).performClick();
        AbsentActivity list = next(home);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        idleUntil(() -> rv.getChildCount() == 2, 10000);
        String row = texts(rv.getChildAt(0));
        // The list row itself names all three sessions and a time range; folding applies only on
        // the detail page.
        assertTrue(row, row.contains("Buổi 9") && row.contains("Buổi 10") && row.contains("Buổi 8") && row.contains("08:00 - 09:30"));

        rv.getChildAt(0).performClick();
        AbsentDetailActivity detail = next(list);
        RecyclerView sessions = detail.findViewById(R.id.rv_timetables);
        idleUntil(() -> sessions.getChildCount() == 2, 10000);
        // Three sessions with two shown leaves one hidden, hence the count of 1 in the label.
        assertEquals("Xem thêm (1)", ((TextView) detail.findViewById(R.id.tv_view_more)).getText().toString());
        detail.findViewById(R.id.tv_view_more).performClick();
        idleUntil(() -> sessions.getChildCount() == 3, 5000);
        assertTrue(texts(sessions).contains("Buổi 8"));
        assertEquals("Thu gọn", ((TextView) detail.findViewById(R.id.tv_view_more)).getText().toString());

        // The parent withdraws the request before the decision: the server refuses it (not found).
        com.google.gson.JsonObject withdrawn = StubServer.state().find("absents", "id", 901);
        // Removes the record from the server's list but keeps the object, so its status can still
        // be checked after the refused call.
        StubServer.state().list("absents").remove(withdrawn);
        detail.findViewById(R.id.btn_update_absent).performClick();
        tapInDialog(ShadowDialog.getLatestDialog(), "Đồng ý");
        idleUntil(() -> "Lỗi kết nối, vui lòng thử lại".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        // The removed object still holds status 0, so nothing was written to it.
        assertEquals(0, withdrawn.get("status").getAsInt());
        assertEquals("Chờ duyệt", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        detail.onBackPressed();
        // After a refused decision the detail hands its caller RESULT_CANCELED, not the RESULT_OK
        // that triggers a list reload in the first test.
        assertEquals(android.app.Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(detail).getResultCode());
    }
}
