/*
 * Covers login and the steps around it: the path to home, refusals by the server or by the form,
 * remembered credentials across a restart, the forced-update dialog, password reset through a
 * texted code, and the language choice. The stub server supplies the tenant, teacher 11, and the
 * codes it sends. newProcess clears what a restart would lose from memory, so those tests show
 * that preferences and Realm alone carry the login.
 */
package vn.renlerio.centeronline.teacher.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pr.swalert.SweetAlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class LoginActivityTest extends AppTestCase {
    /**
     * The seeded teacher's phone, used to ask for a code and to read the last code the stub sent.
     */
    private static final String PHONE = "0912000111";

    @Test
    public void loginShowsTheTeachersClassesOnHome() throws Exception {
        HomeActivity home = classInFront(logIn(), IELTS);
        assertTrue(texts(home.getWindow().getDecorView()).contains("Tiếng Anh Giao tiếp A2"));
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() throws Exception {
        LoginActivity login = typeLogin(USER, "wrong-password");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("Mật khẩu không đúng", ShadowToast.getTextOfLatestToast().toString());
        // No screen was started, so login stayed on its own screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberedLoginFillsTheFormAndTheNextStartGoesStraightHome() throws Exception {
        logIn();
        newProcess();

        // A new login screen after the restart must show the saved tenant, user and password. next
        // then proves it moves on to home by itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(TENANT, field(again, R.id.edt_tenant_code));
        assertEquals(USER, field(again, R.id.edt_userName));
        assertEquals(PASSWORD, field(again, R.id.edt_passWord));
        classInFront(next(again), IELTS);
    }

    @Test
    public void newerAppVersionStopsAtTheUpdateDialog() throws Exception {
        // The stub's app_version is raised so the login reply reports a newer app than the one
        // installed.
        StubServer.state().db.addProperty("app_version", 55);
        LoginActivity login = typeLogin(USER, PASSWORD);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog, 10000);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("Center Online đã có phiên bản mới, vui lòng cập nhật"));
        assertNull(shadowOf(login).getNextStartedActivity());

        tapText(dialog, "OK");
        Intent store = shadowOf(login).getNextStartedActivity();
        // OK opens the store page for this package and finishes login.
        assertEquals("market://details?id=" + login.getPackageName(), store.getDataString());
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReplacedThroughTheTextedCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = requestCode(login);
        // The same numberphone field takes the code in the dialog's second step.
        type(dialog, R.id.numberphone, StubServer.state().lastCode(PHONE));
        dialog.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> dialog.findViewById(R.id.ll_pass).getVisibility() == View.VISIBLE, 10000);
        type(dialog, R.id.edt_pass_new, "Lan@2025");
        type(dialog, R.id.edt_confirm_pass, "Lan@2025");
        dialog.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> !dialog.isShowing(), 10000);
        assertEquals("Đổi mật khẩu thành công", ShadowToast.getTextOfLatestToast().toString());
        assertEquals("Lan@2025", StubServer.state().find("teachers", "id", 11).get("password").getAsString());

        // The old password is now refused, and only the new one reaches home.
        typeLogin(USER, PASSWORD);
        idleUntil(() -> "Mật khẩu không đúng".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        classInFront(next(typeLogin(USER, "Lan@2025")), IELTS);
    }

    @Test
    public void englishChosenOnTheLoginScreenIsShownAndSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.english).performClick();
        // Choosing English starts a new login screen in that language.
        LoginActivity english = next(login);
        String shown = texts(english.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Log in") && shown.contains("Forgot password?"));

        ((EditText) english.findViewById(R.id.edt_tenant_code)).setText(TENANT);
        ((EditText) english.findViewById(R.id.edt_userName)).setText(USER);
        ((EditText) english.findViewById(R.id.edt_passWord)).setText(PASSWORD);
        english.findViewById(R.id.btn_login).performClick();
        HomeActivity home = next(english);
        assertEquals("Log out", ((TextView) home.findViewById(R.id.tv_logout)).getText().toString());
        // The language reaches the server after home opens, so the test waits for the teacher's
        // record to carry it.
        idleUntil(() -> StubServer.state().find("teachers", "id", 11).has("language"), 10000);
        assertEquals("en", StubServer.state().find("teachers", "id", 11).get("language").getAsString());
    }

    // ---- the rules these rest on

    @Test
    public void emptyUserNameIsRefusedWithoutAskingTheServer() throws Exception {
        LoginActivity login = typeLogin("", PASSWORD);
        assertEquals("Không được để trống", String.valueOf(((EditText) login.findViewById(R.id.edt_userName)).getError()));
        assertTrue(login.findViewById(R.id.edt_userName).hasFocus());
        // The looper is run to let anything queued finish. Without a started screen or a toast,
        // the server was never asked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScreenRestoredInANewProcessReadsTheLoginBackFromRealm() throws Exception {
        logIn();
        newProcess();
        // HomeActivity is built straight after the restart. It must read the teacher's name from
        // Realm and must not send the user back to login.
        HomeActivity restored = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Nguyễn Thị Lan", ((TextView) restored.navigationView.getHeaderView(0).findViewById(R.id.tv_username)).getText().toString());
        assertNull(shadowOf(restored).getNextStartedActivity());
    }

    @Test
    public void wrongCodeIsRefusedAndTheTextedOneStillHolds() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = requestCode(login);
        String code = StubServer.state().lastCode(PHONE);
        // The wrong code is picked to differ from the real one whatever that is.
        type(dialog, R.id.numberphone, code.equals("111111") ? "222222" : "111111");
        // Toasts are cleared so the wait below sees only the refusal's toast and not the earlier
        // SMS one.
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_pass).getVisibility());
        // The refused attempt must not replace the sent code or change the password.
        assertEquals(code, StubServer.state().lastCode(PHONE));
        assertEquals(PASSWORD, StubServer.state().find("teachers", "id", 11).get("password").getAsString());
    }

    /** Opens the forgot-password dialog, asks for a code for the seeded teacher's phone, and waits for the code step. */
    private static Dialog requestCode(LoginActivity login) throws InterruptedException {
        login.findViewById(R.id.btnForgotPassw).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.edt_tenant_code, TENANT);
        type(dialog, R.id.numberphone, PHONE);
        dialog.findViewById(R.id.btn_forgot).performClick();
        // The confirm button becomes visible only when the code step is reached.
        idleUntil(() -> dialog.findViewById(R.id.btn_confirm).getVisibility() == View.VISIBLE, 10000);
        assertEquals("Mã xác nhận đã được gửi qua SMS", ShadowToast.getTextOfLatestToast().toString());
        return dialog;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static String field(LoginActivity login, int id) {
        return ((EditText) login.findViewById(id)).getText().toString();
    }

    /** The app starts again in a new process: what it kept is on disk (preferences, Realm), not in memory. */
    private static void newProcess() {
        // Sticky events and SuperActivity.auth live only in memory. Clearing them makes the next
        // screen rebuild the login from disk.
        EventBus.getDefault().removeAllStickyEvents();
        SuperActivity.auth = "";
    }
}
