package vn.renlerio.centeronline.teacher.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.post.POSTLogin;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.controller.ResponseController;
import vn.renlerio.centeronline.teacher.models.ItemClass;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.ultils.FirebaseUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class CenterOnlineAPITest extends AppTestCase {

    @Before
    public void setUp() {
        FirebaseUtils.setToken("test-device");
    }

    /**
     * Synchronous login shared by the API tests. The two device fields repeat the token that setUp
     * gives FirebaseUtils, and the tenant code matches the seeded tenant.
     */
    static Response<JsonObject> login(String user, String password) throws Exception {
        return CenterOnlineAPI.getServices().login(new POSTLogin(user, password, 0, "test-device", "test-device", "RENLERIO")).execute();
    }

    @Test
    public void loginThenAuthorisedCallAnsweredOnMainLooper() throws Exception {
        Response<JsonObject> login = login("gv.lan", "Lan@2024");
        assertEquals(1, HTTPUtils.getStatus(login));
        DataLogin dataLogin = ResponseController.getData(DataLogin.class, login);
        assertEquals("Nguyễn Thị Lan", dataLogin.getUser().getFullname());
        assertEquals(Integer.valueOf(54), dataLogin.getVersion());

        String auth = "Bearer" + dataLogin.getToken();
        CenterOnlineAPI.configAuth(auth, "vi");
        AtomicReference<Response<JsonObject>> reply = new AtomicReference<>();
        AtomicReference<Looper> looper = new AtomicReference<>();
        // enqueue runs the request on OkHttp's own thread and posts the callback to the main
        // looper, so nothing reaches reply until idleUntil drives that looper.
        CenterOnlineAPI.getServices().getClassList(auth).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                looper.set(Looper.myLooper());
                reply.set(response);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure becomes an assertion error raised where the main looper runs
                // the callback, so reply does not stay null until the wait times out.
                throw new AssertionError(t);
            }
        });
        // Runs the paused main looper in step with the wall clock for up to 10 s until onResponse
        // has stored the reply.
        idleUntil(() -> reply.get() != null, 10_000);

        // assertSame checks for the very main looper; a callback on the OkHttp thread would leave
        // null here, because that thread has no looper.
        assertSame(Looper.getMainLooper(), looper.get());
        assertEquals(1, HTTPUtils.getStatus(reply.get()));
        List<ItemClass> classes = HTTPUtils.getDataList(ItemClass.class, reply.get());
        assertEquals(5, classes.size());
        assertEquals("IELTS 6.5 - K12", classes.get(0).getName());
        assertEquals(Integer.valueOf(1), classes.get(0).getStatus());
    }
}
