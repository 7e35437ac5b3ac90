/*
 * Gson-mapped response envelope holding an integer status under "status" and a raw payload element
 * under "dataElement". The base views read both fields in handlerResponseStatus to choose which
 * message to show.
 */
package com.pr.commentmodule.base;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class BaseNetworkModel {
    @SerializedName("status")
    private Integer status;
    @SerializedName("dataElement")
    private JsonElement jsonElement;

    public BaseNetworkModel() {

    }

    /**
     * Copies the status and shares the same JsonElement reference; the payload is not deep-copied.
     */
    public BaseNetworkModel(BaseNetworkModel baseNetworkModel) {
        this.status = baseNetworkModel.status;
        this.jsonElement = baseNetworkModel.jsonElement;
    }

    public void setJsonElement(JsonElement jsonElement) {
        this.jsonElement = jsonElement;
    }

    public JsonElement getJsonElement() {
        return jsonElement;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
