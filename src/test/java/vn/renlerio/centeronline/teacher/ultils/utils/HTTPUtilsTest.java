/*
 * Feeds HTTPUtils hand-built Retrofit replies and checks its verdict along with the toast it
 * leaves, which the tests read through Robolectric's ShadowToast. reply() gives an HTTP 200 whose
 * JSON body alone decides the outcome, and httpError() gives a 500 whose body() is null. The last
 * two tests show data being read into TimetableFocus.
 */
package vn.renlerio.centeronline.teacher.ultils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.models.home.TimetableFocus;

/** What HTTPUtils decides from a reply's status, and how it reads "data" into models. */
public class HTTPUtilsTest extends AppTestCase {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Response<JsonObject> reply(String json) {
        return Response.success(JsonParser.parseString(json).getAsJsonObject());
    }

    private static Response<JsonObject> httpError() {
        // Retrofit accepts only codes of 400 and above here, and the {} text goes to errorBody(),
        // not body().
        return Response.error(500, ResponseBody.create(MediaType.parse("application/json"), "{}"));
    }

    @Test
    public void statusOneSucceeds() {
        assertTrue(HTTPUtils.isSuccess(context, reply("{\"status\":1,\"data\":{}}")));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listedStatusShowsItsFixedMessage() {
        assertFalse(HTTPUtils.isSuccess(context, reply("{\"status\":111,\"data\":[]}")));
        // data is an empty array, so this text is fixed for status 111 and is not read from the
        // reply.
        assertEquals("Phiên đăng nhập không hợp lệ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void status116ShowsTheServersOwnMessage() {
        assertFalse(HTTPUtils.isSuccess(context, reply("{\"status\":116,\"data\":[\"Lớp đã kết thúc\"]}")));
        // For 116, the string inside the data array becomes the toast.
        assertEquals("Lớp đã kết thúc", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingStatusFailsSilently() {
        // A reply without status reads as 1000, which fails with no toast.
        assertEquals(1000, HTTPUtils.getStatus(reply("{\"data\":{}}")));
        assertFalse(HTTPUtils.isSuccess(context, reply("{\"data\":{}}")));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorMessageIsEmptyWhenDataIsNoTextOrBodyIsMissing() {
        // data is an object, not text, so no message comes out even for a failing status.
        assertEquals("", HTTPUtils.getErrorMessage(reply("{\"status\":3,\"data\":{\"id\":1}}")));
        assertEquals("", HTTPUtils.getErrorMessage(httpError()));
    }

    @Test
    public void realmListsOfIntegersAreReadFromPlainArrays() {
        // module is a bare JSON array of numbers and must come out as the model's list of
        // integers.
        TimetableFocus focus = HTTPUtils.getData(TimetableFocus.class,
                reply("{\"status\":1,\"data\":{\"timetable_id\":5002,\"module\":[3,5]}}"));
        assertEquals(Integer.valueOf(5002), focus.getTimetableId());
        assertEquals(Arrays.asList(3, 5), focus.getModule());
    }

    @Test
    public void listSkipsElementsThatDoNotReadAndHttpErrorGivesEmptyList() {
        // The second element's module is a string, so that element is dropped. The third lacks
        // module yet is kept, so ids 1 and 3 remain.
        List<TimetableFocus> list = HTTPUtils.getDataList(TimetableFocus.class,
                reply("{\"status\":1,\"data\":[{\"timetable_id\":1,\"module\":[2]},{\"timetable_id\":2,\"module\":\"x\"},{\"timetable_id\":3}]}"));
        assertEquals(2, list.size());
        assertEquals(Integer.valueOf(3), list.get(1).getTimetableId());
        assertTrue(HTTPUtils.getDataList(TimetableFocus.class, httpError()).isEmpty());
    }
}
