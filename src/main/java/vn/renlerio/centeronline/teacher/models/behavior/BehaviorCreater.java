/*
 * Gson model of a creator's id, full name and avatar; each getter returns null when its key was
 * missing.
 */
package vn.renlerio.centeronline.teacher.models.behavior;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user who created a post or a behaviour log entry.
 */
public class BehaviorCreater {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public Integer getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getAvatar() {
        return avatar;
    }
}
