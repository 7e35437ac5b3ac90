/*
 * Covers the forced password change on a teacher's first login. Logging in with an account whose
 * first_login is set opens the change screen instead of home. A correct change updates the server
 * password, clears first_login and returns RESULT_OK to login, which then shows a success toast
 * and an empty password field. A wrong old password leaves the screen open with an error toast and
 * the server unchanged.
 */
package vn.renlerio.centeronline.teacher.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;

public class PassChangeActivityTest extends AppTestCase {

    @Test
    public void firstLoginChangesThePasswordAndTheNewOneLogsIn() throws Exception {
        LoginActivity login = typeLogin("gv.minh", "Minh@2024");
        // The change screen, not home, follows this login, and it explains why.
        PassChangeActivity change = next(login);
        assertTrue(texts(change.getWindow().getDecorView()).contains("Đây là lần đăng nhập đầu tiên, vui lòng đổi mật khẩu."));

        fill(change, "Minh@2024", "Minh@2025", "Minh@2025");
        idleUntil(change::isFinishing, 10000);
        // The change screen finishes with RESULT_OK, which login is handed below.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        JsonObject minh = StubServer.state().find("teachers", "id", 12);
        assertEquals("Minh@2025", minh.get("password").getAsString());
        // first_login is cleared on the server, so the next login goes to home.
        assertFalse(minh.get("first_login").getAsBoolean());

        // Hands the change screen's result to login by hand, since Robolectric does not deliver
        // it.
        shadowOf(login).receiveResult(change.getIntent(), Activity.RESULT_OK, null);
        assertEquals("Cập nhật mật khẩu thành công", ShadowToast.getTextOfLatestToast().toString());
        EditText password = login.findViewById(R.id.edt_passWord);
        // Login clears the old password, so the new one is typed in before logging in again.
        assertEquals("", password.getText().toString());
        password.setText("Minh@2025");
        login.findViewById(R.id.btn_login).performClick();
        HomeActivity home = next(login);
        // The first line of the drawer header's texts is the teacher's full name.
        assertEquals("Trần Văn Minh", texts(home.navigationView.getHeaderView(0)).split("\n")[0]);
    }

    @Test
    public void wrongOldPasswordKeepsTheScreenAndTheServersPassword() throws Exception {
        PassChangeActivity change = next(typeLogin("gv.minh", "Minh@2024"));
        fill(change, "not-the-old-one", "Minh@2025", "Minh@2025");
        // fill reset ShadowToast, so any toast now comes from this attempt.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertFalse(change.isFinishing());
        assertEquals("Mật khẩu cũ không đúng", ShadowToast.getTextOfLatestToast().toString());
        assertEquals("Minh@2024", StubServer.state().find("teachers", "id", 12).get("password").getAsString());
    }

    private static void fill(PassChangeActivity change, String old, String fresh, String confirm) {
        // Clears earlier toasts so callers can wait for a fresh one.
        ShadowToast.reset();
        ((EditText) change.findViewById(R.id.pass_change_old_edt)).setText(old);
        ((EditText) change.findViewById(R.id.pass_change_new_edt)).setText(fresh);
        ((EditText) change.findViewById(R.id.pass_change_confirm_edt)).setText(confirm);
        change.findViewById(R.id.pass_change_btn).performClick();
    }
}
