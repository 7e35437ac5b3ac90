/*
 * Request body with a single time value, which the no-argument constructor leaves null.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class POSTTime {
    @SerializedName("time")
    private Long time;

    public POSTTime() {
    }

    public POSTTime(Long time) {
        this.time = time;
    }
}
