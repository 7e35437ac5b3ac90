package vn.renlerio.centeronline.teacher.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void loginShowsTheTeachersClassesOnHome() throws Exception {
        HomeActivity home = logIn();
        idleUntil(() -> texts(home.getWindow().getDecorView()).contains("IELTS 6.5 - K12"), 10000);
        assertTrue(texts(home.getWindow().getDecorView()).contains("Tiếng Anh Giao tiếp A2"));
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() throws Exception {
        LoginActivity login = typeLogin(USER, "wrong-password");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("Mật khẩu không đúng", ShadowToast.getTextOfLatestToast().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
