/*
 * Gson model of the profile returned for a commenter: name, avatar and extra info, each read
 * through a getter and null when its key is missing.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A commenter's short profile; extraInfo is HTML.
 */
public class DataExtraInfo {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("extra_info")
    @Expose
    private String extraInfo;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}
