/*
 * Gson fills data from the "data" array, using the element type declared where the envelope is
 * requested.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.base.BaseNetworkModel;

import java.util.List;

/**
 * Response envelope whose "data" is an array; status 1 means success.
 */
public class ApiList<T> extends BaseNetworkModel {
    /**
     * Null when the key is absent.
     */
    @SerializedName("data")
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
