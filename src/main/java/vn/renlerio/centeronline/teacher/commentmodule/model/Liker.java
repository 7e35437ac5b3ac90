/*
 * Gson model with two read-only strings, the liker's full name and avatar, each null when the
 * response leaves it out.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user who liked the object.
 */
public class Liker {
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public String getFullname() {
        return fullname;
    }

    public String getAvatar() {
        return avatar;
    }
}
