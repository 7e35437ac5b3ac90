/*
 * Request body whose class, timetable and tenant ids are fixed by the constructor. It has no
 * getters, so Gson is its only reader, writing each field under its snake_case key.
 */
package vn.renlerio.centeronline.teacher.models.attendance;

import com.google.gson.annotations.SerializedName;

public class POSTAttendance {

    @SerializedName("class_id")
    private Integer courseId;
    @SerializedName("timetable_id")
    private Integer timetableId;
    @SerializedName("tenant_id")
    private Integer tenantId;

    public POSTAttendance(Integer courseId, Integer timetableId, Integer tenantId) {
        this.courseId = courseId;
        this.timetableId = timetableId;
        this.tenantId = tenantId;
    }
}
