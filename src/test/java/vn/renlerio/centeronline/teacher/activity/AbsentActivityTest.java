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
        View v = find(dialog.getWindow().getDecorView(), text);
        v.performClick();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static int status(int absentId) {
        return StubServer.state().find("absents", "id", absentId).get("status").getAsInt();
    }

    @Test
    public void absenceRequestsAreApprovedFromTheListAndRejectedFromTheirPage() throws Exception {
        HomeActivity home = logIn();
        idleUntil(() -> texts(home.getWindow().getDecorView()).contains("4 học sinh"), 10000);
        home.findViewById(R.id.tv_absent_request).performClick();
        AbsentActivity list = next(home);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        idleUntil(() -> rv.getChildCount() == 2, 10000);
        assertTrue(texts(rv.getChildAt(0)).contains("Con bị ốm, xin phép cô cho con nghỉ buổi hôm nay."));

        // The pending request's page: its sessions and its comments; rejecting it there.
        rv.getChildAt(0).performClick();
        AbsentDetailActivity detail = next(list);
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("Con sẽ học bù buổi sau ạ."), 10000);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Vũ Ngọc Chi"));
        detail.findViewById(R.id.btn_update_absent).performClick();
        tapInDialog(ShadowDialog.getLatestDialog(), "Từ chối");
        idleUntil(() -> status(901) == 2, 10000);
        idleUntil(() -> texts(detail.findViewById(R.id.tv_status)).contains("Từ chối"), 10000);

        // Approving from the list: a request put back to pending, as a parent sending it again.
        StubServer.state().find("absents", "id", 901).addProperty("status", 0);
        detail.onBackPressed();
        list.onActivityResult(AbsentActivity.ABSENT_REQUEST_ID, android.app.Activity.RESULT_OK, null);
        idleUntil(() -> rv.getChildCount() == 2 && rv.getChildAt(0).findViewById(R.id.tv_change_status).isShown(), 10000);
        rv.getChildAt(0).findViewById(R.id.tv_change_status).performClick();
        tapInDialog(ShadowDialog.getLatestDialog(), "Đồng ý");
        idleUntil(() -> status(901) == 1, 10000);
        assertEquals("Cập nhật thành công", String.valueOf(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> texts(rv.getChildAt(0)).contains("Đồng ý"), 10000);
    }
}
