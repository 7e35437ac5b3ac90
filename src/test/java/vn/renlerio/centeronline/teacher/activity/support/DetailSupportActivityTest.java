/*
 * Exercises a support ticket's detail screen against the stub server's supports table, and the
 * list screen it was opened from. Each test reaches the list through the home drawer, taps a row
 * to open DetailSupportActivity, acts there, then waits until the server state and the list's text
 * both reflect the change. The list activity stays alive underneath the detail screen, so its view
 * is read after each step to check that it was refreshed.
 */
package vn.renlerio.centeronline.teacher.activity.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class DetailSupportActivityTest extends AppTestCase {
    /**
     * Content of ticket 702, used to find its row in the list and to check the detail screen.
     */
    private static final String BOOKS = "Xin thêm 10 bộ sách Speak Now 2 cho lớp GT-A2-03.";

    @Test
    public void ticketIsEditedClosedAndDeletedAndTheListFollows() throws Exception {
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_support);
        SupportActivity list = next(home);
        idleUntil(() -> texts(list.getWindow().getDecorView()).contains(BOOKS), 10000);
        tapText(list.getWindow().getDecorView(), BOOKS);
        DetailSupportActivity detail = next(list);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Cơ sở Hà Đông") && shown.contains(BOOKS) && shown.contains("Mới"));

        ((EditText) detail.findViewById(R.id.support_content_edt)).setText("Xin thêm 12 bộ sách Speak Now 2.");
        detail.findViewById(R.id.support_update_btn).performClick();
        // The save is asynchronous, so the test waits both for the loading state to end and for
        // the stub server's row 702 to hold the new content.
        idleUntil(() -> !loading(detail) && "Xin thêm 12 bộ sách Speak Now 2.".equals(StubServer.state().find("supports", "id", 702).get("content").getAsString()), 10000);

        detail.findViewById(R.id.support_status_btn).performClick();
        AlertDialog statuses = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 3 of the status dialog sets status 3 on the server, which both screens then show as
        // "Đã đóng".
        statuses.getListView().performItemClick(null, 3, 3);
        idleUntil(() -> StubServer.state().find("supports", "id", 702).get("status").getAsInt() == 3, 10000);
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("Đã đóng"), 5000);
        // No reload is triggered here, so the list showing the edited content and the closed
        // status shows that the detail screen pushed its changes back to it.
        shown = texts(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Xin thêm 12 bộ sách Speak Now 2.") && shown.contains("Đã đóng"));

        detail.findViewById(R.id.support_delete_btn).performClick();
        // The delete button only asks for confirmation; the server row is removed only after OK is
        // tapped in the latest dialog.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        idleUntil(() -> StubServer.state().find("supports", "id", 702) == null, 10000);
        // Deleting the ticket finishes the detail screen, and the list must drop the row without
        // being refreshed by hand.
        idleUntil(detail::isFinishing, 5000);
        assertFalse(texts(list.getWindow().getDecorView()).contains("Xin thêm 12 bộ sách Speak Now 2."));
        // Only ticket 702 is removed; the other tickets in the supports table stay.
        assertEquals(3, StubServer.state().list("supports").size());
    }

    @Test
    public void ticketOpenedFromTheListStaysReadWhenTheListReloads() throws Exception {
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_support);
        SupportActivity list = next(home);
        String projector = "Máy chiếu phòng P.301 không lên hình, nhờ trung tâm kiểm tra giúp.";
        idleUntil(() -> texts(list.getWindow().getDecorView()).contains(projector), 10000);
        tapText(list.getWindow().getDecorView(), projector);
        next(list);
        // Opening ticket 701 clears its is_new flag on the server, and the test waits for that
        // before reloading.
        idleUntil(() -> StubServer.state().find("supports", "id", 701).get("is_new").getAsInt() == 0, 10000);

        // Calling onRefresh reloads the list from the server, so the row's look comes from the
        // stored flag and not from a local change.
        list.onRefresh();
        RecyclerView rows = list.findViewById(R.id.rcv);
        // The projector ticket is expected as the second of three rows; its view_new marker must
        // be hidden because is_new is now 0.
        idleUntil(() -> rows.getChildCount() == 3 && texts(rows.getChildAt(1)).contains(projector), 10000);
        assertFalse(rows.getChildAt(1).findViewById(R.id.view_new).isShown());
    }
}
