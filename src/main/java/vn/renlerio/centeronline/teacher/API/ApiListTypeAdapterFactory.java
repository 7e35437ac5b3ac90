/*
 * Gson hook for BaseArrayResponse that edits the parsed JSON tree in place when its "data" member
 * is not an array, so that an error text sent in "data" is moved under "errorBody".
 */
package vn.renlerio.centeronline.teacher.API;

import android.util.Log;

import com.google.gson.JsonElement;

import vn.renlerio.centeronline.teacher.models.BaseArrayResponse;

public class ApiListTypeAdapterFactory extends CustomizedTypeAdapterFactory<BaseArrayResponse> {
    public ApiListTypeAdapterFactory(Class<BaseArrayResponse> customizedClass) {
        super(customizedClass);
    }

    @Override
    protected void afterRead(JsonElement deserialized) {
        try {
            // The result is discarded; the call only tests the shape of "data". Missing, null or
            // non-array data throws and falls into the catch.
            deserialized.getAsJsonObject().get("data").getAsJsonArray();
        }catch (Exception ignore){
            Log.e("Gson","syntax1");
            try {
                // For example, {"status":0,"data":"Wrong code"} becomes
                // {"status":0,"errorBody":"Wrong code"}. If data is absent, null, an object or an
                // array, this throws again and the tree stays unchanged.
                deserialized.getAsJsonObject().add("errorBody",deserialized.getAsJsonObject().get("data").getAsJsonPrimitive());
                deserialized.getAsJsonObject().remove("data");
            }catch (Exception ingore){

            }
        }
    }
}
