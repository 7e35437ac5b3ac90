/*
 * Covers behaviour shared by all screens through SuperActivity: switching language from the
 * drawer, logging out, and renewing an expired session token. The token tests expire the stub
 * server's tokens just before a save on the account screen. A renewal with the remembered password
 * lets the save go through under a new SuperActivity.auth. A changed server password instead sends
 * the user to login with the expiry flag and message, and the save is not applied. The logout
 * tests check what the login form keeps, depending on the remember-me checkbox.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.account.AccountInfoActivity;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;

public class SuperActivityTest extends AppTestCase {

    @Test
    public void drawerLanguageSwitchRestartsTheScreenInEnglish() throws Exception {
        HomeActivity home = logIn();
        assertEquals("Đăng xuất", ((TextView) home.findViewById(R.id.tv_logout)).getText().toString());
        // Tapping the English flag restarts home, so the English label is read from the new
        // instance, not the old one.
        home.navigationView.getHeaderView(0).findViewById(R.id.img_en).performClick();
        HomeActivity english = next(home);
        assertEquals("Log out", ((TextView) english.findViewById(R.id.tv_logout)).getText().toString());
        // The language is also stored for teacher 11 on the server, and that may land after the
        // restart, hence the wait.
        idleUntil(() -> StubServer.state().find("teachers", "id", 11).has("language"), 10000);
        assertEquals("en", StubServer.state().find("teachers", "id", 11).get("language").getAsString());
    }

    @Test
    public void logoutEndsTheSessionAndKeepsTheRememberedForm() throws Exception {
        HomeActivity home = logIn();
        home.findViewById(R.id.tv_logout).performClick();
        LoginActivity login = next(home);
        // Logout counts as finished once the server has no token left for teacher 11.
        idleUntil(() -> !tokens().containsValue(11), 10000);
        assertEquals(USER, ((EditText) login.findViewById(R.id.edt_userName)).getText().toString());
        assertEquals(PASSWORD, ((EditText) login.findViewById(R.id.edt_passWord)).getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.scr_content).getVisibility());
        // No further activity is started, so the remembered form is shown without logging in again
        // by itself.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void expiredTokenOnAScreenIsRenewedAndTheSaveGoesThrough() throws Exception {
        AccountInfoActivity account = next(openAccount());
        // SuperActivity.auth is kept before the expiry so the test can show that renewal replaced
        // it.
        String before = SuperActivity.auth;
        StubServer.state().expireTokens();
        save(account, "Nguyễn Thị Lan Anh");
        // The account screen finishing means the save succeeded after renewal.
        idleUntil(account::isFinishing, 10000);
        assertEquals("Nguyễn Thị Lan Anh", StubServer.state().find("teachers", "id", 11).get("fullname").getAsString());
        assertNotEquals(before, SuperActivity.auth);
    }

    @Test
    public void expiredTokenThatCannotBeRenewedLogsOutWithTheAppsMessage() throws Exception {
        HomeActivity home = openAccount();
        AccountInfoActivity account = next(home);
        // The password was changed elsewhere, so the remembered one no longer renews the session.
        StubServer.state().find("teachers", "id", 11).addProperty("password", "Changed@2025");
        StubServer.state().expireTokens();
        save(account, "Nguyễn Thị Lan Anh");
        LoginActivity login = next(home);
        // The login screen receives the isExpired extra, and the latest toast carries the expiry
        // message.
        assertTrue(login.getIntent().getBooleanExtra("isExpired", false));
        assertEquals("Phiên đăng nhập đã hết hạn", ShadowToast.getTextOfLatestToast().toString());
        // The account screen stays open and the server keeps the old name, so the save never
        // reached the server.
        assertFalse(account.isFinishing());
        assertEquals("Nguyễn Thị Lan", StubServer.state().find("teachers", "id", 11).get("fullname").getAsString());
    }

    @Test
    public void logoutAfterRememberMeWasTurnedOffForgetsTheLogin() throws Exception {
        HomeActivity home = logIn();
        home.findViewById(R.id.tv_logout).performClick();
        LoginActivity login = next(home);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(false);
        // Remember-me was turned off for this login, so the following logout must leave both
        // fields empty.
        login.findViewById(R.id.btn_login).performClick();
        HomeActivity again = next(login);
        again.findViewById(R.id.tv_logout).performClick();
        LoginActivity last = next(again);
        assertEquals("", ((EditText) last.findViewById(R.id.edt_userName)).getText().toString());
        assertEquals("", ((EditText) last.findViewById(R.id.edt_passWord)).getText().toString());
    }

    /**
     * Logs in and taps the drawer header, which starts the account screen; callers then take it
     * with next(home).
     */
    private HomeActivity openAccount() throws InterruptedException {
        HomeActivity home = logIn();
        home.navigationView.getHeaderView(0).performClick();
        return home;
    }

    /**
     * Replaces the full name and taps save without waiting, so each caller waits for the outcome
     * it expects.
     */
    private static void save(AccountInfoActivity account, String fullname) {
        ((EditText) account.findViewById(R.id.account_fullname_edt)).setText(fullname);
        account.findViewById(R.id.account_save_btn).performClick();
    }

    /** The server's issued tokens (token to teacher id). */
    private static Map<String, Integer> tokens() {
        // Read by reflection from the stub state's tokens field; containsValue on it asks whether
        // a teacher still holds any token.
        return ReflectionHelpers.getField(StubServer.state(), "tokens");
    }
}
