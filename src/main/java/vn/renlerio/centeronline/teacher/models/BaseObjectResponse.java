/*
 * Generic Gson envelope for responses carrying one object, giving read access to status, the data
 * object and errorBody.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

/**
 * The server's envelope around one object: {"status": 1, "data": {...}}. A non-object "data" is
 * moved to "errorBody" by ApiObjectTypeAdapterFactory, so the server's message lands there.
 */
public class BaseObjectResponse<T> {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private T data;
    @SerializedName("errorBody")
    private String errorBody;

    public int getStatus() {
        return status;
    }

    public T data() {
        return data;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
