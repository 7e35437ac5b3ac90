/*
 * Holds one like entry as read by Gson.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One user who liked the commented object.
 */
public class LikeUser {
    @SerializedName("user_id")
    private Integer userId;

    /**
     * Accepts either "full_name" or "fullname" when reading; "full_name" is the name used when
     * writing.
     */
    @SerializedName(value = "full_name", alternate = "fullname")
    private String fullName;

    @SerializedName("avatar")
    private String avatar;
}
