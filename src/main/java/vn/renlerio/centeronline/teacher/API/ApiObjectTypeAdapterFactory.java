/*
 * Gson hook for BaseObjectResponse that edits the parsed tree in place when "data" is not a JSON
 * object. It moves the first element of a "data" array into "errorBody" and drops "data".
 */
package vn.renlerio.centeronline.teacher.API;

import android.util.Log;

import com.google.gson.JsonElement;

import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;

public class ApiObjectTypeAdapterFactory extends CustomizedTypeAdapterFactory<BaseObjectResponse> {
    public ApiObjectTypeAdapterFactory(Class<BaseObjectResponse> customizedClass) {
        super(customizedClass);
    }

    @Override
    protected void afterRead(JsonElement deserialized) {
        try {
            deserialized.getAsJsonObject().get("data").getAsJsonObject();
        }catch (Exception ignore){
            Log.e("Gson","syntax1");
            try {
                // For example, {"data":["Wrong code"]} becomes {"errorBody":"Wrong code"}. An
                // empty array, non-array data or a non-primitive first element throws, and the
                // tree stays unchanged.
                deserialized.getAsJsonObject().add("errorBody",deserialized.getAsJsonObject().get("data").getAsJsonArray().get(0).getAsJsonPrimitive());
                deserialized.getAsJsonObject().remove("data");
            }catch (Exception ingore){

            }
        }
    }
}
