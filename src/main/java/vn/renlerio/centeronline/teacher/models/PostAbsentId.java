/*
 * Request body built from an absence id, with two optional values set afterwards.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the absence detail call; the notification id marks the notification that opened it.
 */
public class PostAbsentId {
    @SerializedName("absent_id")
    private Integer absentId;
    /**
     * notificationId and studentId are ints, so they are sent as 0 when their setters are never
     * called. Only absentId can be left out, by passing null.
     */
    @SerializedName("notification_id")
    private int notificationId;
    @SerializedName("student_id")
    private int studentId;

    public PostAbsentId(Integer absentId) {
        this.absentId = absentId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }
}
