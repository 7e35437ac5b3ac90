/*
 * Request body holding a time that may be null and an int type, sent under time and type.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class POSTNotifications {
    @SerializedName("time")
    private Long time;
    @SerializedName("type")
    private int type;

    public POSTNotifications(Long time, int type) {
        this.time = time;
        this.type = type;
    }
}
