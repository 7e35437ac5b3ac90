/*
 * A session row that Gson reads from a work list and Realm can store. The attendance flag is kept
 * as the server's Integer and is read and written only through isAttendant and setAttendant, so
 * once it is set locally it holds 0 or 1.
 */
package vn.renlerio.centeronline.teacher.models.dataLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One session of a class in a day's work list; isAttendant is 1 once attendance was taken.
 */
public class Timetable extends RealmObject {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("start_time")
    @Expose
    private Long startTime;
    @SerializedName("end_time")
    @Expose
    private Long endTime;
    @SerializedName("session_index")
    @Expose
    private Integer sessionIndex;
    @SerializedName("is_attendant")
    @Expose
    private Integer isAttendant;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("total_student")
    @Expose
    private Integer totalStudent;

    public Integer getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public Integer getSessionIndex() {
        return sessionIndex;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Compares with 1 through equals, so null (no is_attendant key) reads as false without
     * unboxing.
     */
    public boolean isAttendant() {
        return Integer.valueOf(1).equals(isAttendant);
    }

    /**
     * Writes 1 or 0, the same encoding the server sends, so isAttendant reads back what was set.
     */
    public void setAttendant(boolean attendant) {
        this.isAttendant = attendant ? 1 : 0;
    }
}
