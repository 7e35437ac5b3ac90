package vn.renlerio.centeronline.teacher.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.controller.ResponseController;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.ultils.FirebaseUtils;
import vn.renlerio.centeronline.teacher.ultils.preference.SharedPreferenceUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class TokenInterceptorTest extends AppTestCase {

    @Before
    public void setUp() {
        FirebaseUtils.setToken("test-device");
    }

    @Test
    public void expiredTokenIsRenewedSilently() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // What LoginActivity saves when "remember me" is on; TokenInterceptor logs in again with it.
        SharedPreferenceUtils.getDefaultPref(context).edit().putString("username", "gv.lan").putString("password", "Lan@2024")
                .putString("tenant_code", "RENLERIO").commit();
        // Logs in directly through the service, not through the screen, so only the saved
        // preferences give the interceptor credentials to renew with.
        Response<JsonObject> login = CenterOnlineAPITest.login("gv.lan", "Lan@2024");
        String oldAuth = "Bearer" + ResponseController.getData(DataLogin.class, login).getToken();
        CenterOnlineAPI.configAuth(oldAuth, "vi");

        // Expires the tokens after login, so the token the client holds is now refused by the
        // server.
        StubServer.state().expireTokens();
        // The call still carries the old authorization explicitly; a status of 1 can only come
        // from a retried request with a renewed token.
        Response<JsonObject> classes = CenterOnlineAPI.getServices().getClassList(oldAuth).execute();

        assertEquals(1, HTTPUtils.getStatus(classes));
        assertEquals(5, classes.body().getAsJsonArray("data").size());
        // The renewed authorization must differ from the old one and be the same in both places
        // the app keeps it, and the server must accept it on its own.
        String newAuth = DataController.getInstance(context).getStoredAuthorization();
        assertNotEquals(oldAuth, newAuth);
        assertEquals(newAuth, SuperActivity.auth);
        assertEquals(1, HTTPUtils.getStatus(CenterOnlineAPI.getServices().getClassList(newAuth).execute()));
    }

    @Test
    public void expiredTokenWithoutSavedLoginStaysExpired() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Username and password are saved as empty strings rather than left unset, and no tenant
        // code is written, so there is nothing to log in again with.
        SharedPreferenceUtils.getDefaultPref(context).edit().putString("username", "").putString("password", "").commit();
        Response<JsonObject> login = CenterOnlineAPITest.login("gv.lan", "Lan@2024");
        String auth = "Bearer" + ResponseController.getData(DataLogin.class, login).getToken();
        CenterOnlineAPI.configAuth(auth, "vi");

        StubServer.state().expireTokens();
        Response<JsonObject> classes = CenterOnlineAPI.getServices().getClassList(auth).execute();

        // Without renewal, the refused call's status reaches the caller unchanged.
        assertEquals(112, HTTPUtils.getStatus(classes));
    }
}
