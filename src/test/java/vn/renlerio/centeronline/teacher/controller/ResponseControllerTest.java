/*
 * Checks ResponseController's parsing of the server's status and data envelope, and the toasts it
 * shows for status codes. reply wraps a JSON string as a successful Retrofit Response, and
 * controller returns the instance bound to the application context. The checkStatus tests use
 * ShadowToast to see whether a message was shown. The other tests cover reading the status number,
 * converting data into a model or a list, and reading an error message.
 */
package vn.renlerio.centeronline.teacher.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.Normalizer;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;

/** What ResponseController reads from the server's {"status", "data"} envelope and decides from a status. */
public class ResponseControllerTest extends AppTestCase {

    /**
     * Parses the text into a JsonObject and wraps it as a 2xx Response, so only the body differs
     * between cases.
     */
    private static Response<JsonObject> reply(String json) {
        return Response.success(JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Every call goes through getInstance with the same application context.
     */
    private static ResponseController controller() {
        return ResponseController.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void onlyStatusOneSucceedsAndWithoutMessage() {
        assertTrue(controller().checkStatus(1));
        // A null latest toast means that success showed no message at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listedErrorStatusShowsItsMessage() {
        assertFalse(controller().checkStatus(3));
        // Status 3 is in the controller's message table, so checkStatus both fails and shows that
        // message.
        assertEquals("Không tìm thấy dữ liệu", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlistedStatusFailsSilently() {
        // Status 6 also fails, but it has no message, so no toast is shown.
        assertFalse(controller().checkStatus(6));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginStatusShowsLoginMessageAndNeverSucceeds() {
        // checkstatusLogin uses its own messages, so status 3 shows the wrong-credentials text
        // instead of the generic one.
        assertFalse(controller().checkstatusLogin(3));
        assertEquals("Tên đăng nhập/email/số điện thoại hoặc mật khẩu không đúng",
                Normalizer.normalize(ShadowToast.getTextOfLatestToast(), Normalizer.Form.NFC));
    }

    @Test
    public void missingOrNonNumericStatusIsUnknown() {
        // A missing status and a status that is not a number both give 999999, never an exception.
        assertEquals(999999, controller().getStatus(reply("{\"data\":[]}")));
        assertEquals(999999, controller().getStatus(reply("{\"status\":\"ok\"}")));
    }

    @Test
    public void dataObjectBecomesModelAndMissingDataGivesNull() {
        // getData is static and maps the data object onto the model with its snake_case keys,
        // including the nested user.
        DataLogin login = ResponseController.getData(DataLogin.class,
                reply("{\"status\":1,\"data\":{\"token\":\"t-1\",\"first_login\":true,\"user\":{\"id\":11,\"fullname\":\"Lan\"}}}"));
        assertEquals("t-1", login.getToken());
        assertTrue(login.isFirstLogin());
        assertEquals("Lan", login.getUser().getFullname());
        // With no data field, getData returns null instead of an empty model.
        assertNull(ResponseController.getData(DataLogin.class, reply("{\"status\":3}")));
    }

    @Test
    public void dataArrayBecomesList() {
        // Each element of the data array becomes one model, in array order.
        List<ItemStudent> students = controller().getDataList(ItemStudent.class,
                reply("{\"status\":1,\"data\":[{\"student_id\":1,\"fullname\":\"An\"},{\"student_id\":2,\"fullname\":\"Binh\"}]}"));
        assertEquals(2, students.size());
        assertEquals("Binh", students.get(1).getFullname());
    }

    @Test
    public void messageIsReadFromOneElementArrayOrPlainString() {
        // A data array holding one string and a plain data string both give the same message.
        assertEquals("Sai mã", controller().getMessageResponse(reply("{\"status\":5,\"data\":[\"Sai mã\"]}")));
        assertEquals("Sai mã", controller().getMessageResponse(reply("{\"status\":5,\"data\":\"Sai mã\"}")));
    }
}
