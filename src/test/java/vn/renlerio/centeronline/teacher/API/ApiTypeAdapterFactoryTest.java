package vn.renlerio.centeronline.teacher.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.controller.ResponseController;
import vn.renlerio.centeronline.teacher.models.BaseArrayResponse;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.models.HomeWork;
import vn.renlerio.centeronline.teacher.models.HomeWorkStudent;
import vn.renlerio.centeronline.teacher.models.HomeworkDetail;
import vn.renlerio.centeronline.teacher.models.PostAbsentId;
import vn.renlerio.centeronline.teacher.models.absent.AbsentRequest;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.ultils.FirebaseUtils;

/** The envelope {"status", "data"} unwrapped by ApiListTypeAdapterFactory / ApiObjectTypeAdapterFactory into the models. */
public class ApiTypeAdapterFactoryTest extends AppTestCase {
    private String auth;

    @Before
    public void logInThroughTheApi() throws Exception {
        FirebaseUtils.setToken("test-device");
        Response<JsonObject> login = CenterOnlineAPITest.login("gv.lan", "Lan@2024");
        // The same authorization string is kept in the field because every service method below
        // also takes it as an argument, besides the global configAuth.
        auth = "Bearer" + ResponseController.getData(DataLogin.class, login).getToken();
        CenterOnlineAPI.configAuth(auth, "vi");
    }

    /**
     * Builds the homework-list request for one class, with time and load_type fixed at 0. Only the
     * class id differs between tests: the seed has homework for 101 and has no class 999.
     */
    private static JsonObject homeworkOfClass(int classId) {
        JsonObject body = new JsonObject();
        body.addProperty("time", 0);
        body.addProperty("load_type", 0);
        body.addProperty("class_id", classId);
        return body;
    }

    @Test
    public void listReplyBecomesModels() throws Exception {
        // Class 101 answers with three items in the server's order, the first with id 5003, so the
        // list adapter must keep that order and map every field.
        BaseArrayResponse<HomeWork> reply = CenterOnlineAPI.getServices().getHomeWorkList(homeworkOfClass(101), auth).execute().body();
        assertEquals(1, reply.getStatus());
        List<HomeWork> homework = reply.dataList();
        assertEquals(3, homework.size());
        assertEquals(5003, homework.get(0).getId());
        assertEquals("Speaking part 2: describe a teacher", homework.get(0).getHomework());
        assertNull(reply.getErrorBody());
    }

    @Test
    public void listErrorMessageMovesToErrorBody() throws Exception {
        // The same endpoint answers with status 3 for an unknown class, and the adapter then
        // leaves dataList null instead of an empty list.
        BaseArrayResponse<HomeWork> reply = CenterOnlineAPI.getServices().getHomeWorkList(homeworkOfClass(999), auth).execute().body();
        assertEquals(3, reply.getStatus());
        assertNull(reply.dataList());
        assertEquals("Không tìm thấy lớp học", reply.getErrorBody());
    }

    @Test
    public void objectReplyBecomesModel() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("timetable_id", 5002);
        // Timetable 5002 answers with a single object whose nested homework has the same id and a
        // list of four students, each carrying a nested mark.
        BaseObjectResponse<HomeworkDetail> reply = CenterOnlineAPI.getServices().getHomeWorkStudents(body, auth).execute().body();
        assertEquals(1, reply.getStatus());
        HomeworkDetail detail = reply.data();
        assertEquals("IELTS 6.5 - K12", detail.getClassName());
        assertEquals(5002, detail.getHomeWork().getId());
        assertEquals(4, detail.getStudents().size());
        HomeWorkStudent first = detail.getStudents().get(0);
        assertEquals(Integer.valueOf(1001), first.getStudentId());
        assertEquals("Rất tốt", first.getMarkHomework().getComment());
    }

    @Test
    public void objectErrorMessageMovesToErrorBody() throws Exception {
        // The object adapter treats an error the same way as the list adapter does: status 3, null
        // data and the message in getErrorBody.
        BaseObjectResponse<AbsentRequest> reply = CenterOnlineAPI.getServices().getAbsentDetail(new PostAbsentId(999), auth).execute().body();
        assertEquals(3, reply.getStatus());
        assertNull(reply.data());
        assertEquals("Không tìm thấy đơn xin nghỉ", reply.getErrorBody());
    }
}
