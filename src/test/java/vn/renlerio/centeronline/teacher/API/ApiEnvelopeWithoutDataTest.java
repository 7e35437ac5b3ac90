package vn.renlerio.centeronline.teacher.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.models.BaseArrayResponse;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.models.HomeWork;

/** A reply with no usable "data" (absent or null) is left as it is by both factories: the status survives, nothing else is set. */
public class ApiEnvelopeWithoutDataTest extends AppTestCase {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new ApiObjectTypeAdapterFactory(BaseObjectResponse.class))
            .registerTypeAdapterFactory(new ApiListTypeAdapterFactory(BaseArrayResponse.class)).create();

    @Test
    public void statusSurvivesWithNeitherDataNorMessage() {
        BaseArrayResponse<HomeWork> list = gson.fromJson("{\"status\":1}", new TypeToken<BaseArrayResponse<HomeWork>>() {}.getType());
        assertEquals(1, list.getStatus());
        assertNull(list.dataList());
        assertNull(list.getErrorBody());
        BaseObjectResponse<HomeWork> object = gson.fromJson("{\"status\":1,\"data\":null}", new TypeToken<BaseObjectResponse<HomeWork>>() {}.getType());
        assertEquals(1, object.getStatus());
        assertNull(object.data());
        assertNull(object.getErrorBody());
    }
}
