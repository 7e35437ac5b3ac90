/*
 * Generic Gson envelope for responses whose data is a list, giving read access to status, the list
 * and errorBody.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's envelope around a list: {"status": 1, "data": [...]}. A scalar "data" is moved to
 * "errorBody" by ApiListTypeAdapterFactory, so the server's message lands there.
 */
public class BaseArrayResponse<T> {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private List<T> data;
    @SerializedName("errorBody")
    private String errorBody;

    public int getStatus() {
        return status;
    }

    /**
     * Returns the parsed list itself, not a copy, or null when data was missing.
     */
    public List<T> dataList() {
        return data;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
