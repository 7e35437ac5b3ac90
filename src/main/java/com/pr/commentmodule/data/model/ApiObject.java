/*
 * The single-object counterpart of ApiList; Gson fills data from "data" using the type argument
 * declared by the caller.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.base.BaseNetworkModel;

/**
 * Response envelope whose "data" is one object; status 1 means success.
 */
public class ApiObject<T> extends BaseNetworkModel {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
