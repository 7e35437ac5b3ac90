/*
 * Shared request body built from tenant and class ids, with optional assignment, time, behavior
 * list and user fields added afterwards by setters.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.centeronline.teacher.models.behavior.BehaviorSend;

public class POSTTenantIdCourseId {
    @SerializedName("tenant_id")
    private Integer tenantId;
    @SerializedName("class_id")
    private Integer courseId;
    /**
     * Starts at 1, so get_timetables is sent with 1 unless setGetTimeTable is called with another
     * value.
     */
    @SerializedName("get_timetables")
    private Integer getTimetables = 1;
    @SerializedName("assignment_id")
    private Integer assignmentId;
    @SerializedName("time")
    private Long time;
    @SerializedName("behavior")
    private List<BehaviorSend> behaviors;
    @SerializedName("user_id")
    private Integer userId;

    public POSTTenantIdCourseId(Integer tenantId, Integer courseId) {
        this.tenantId = tenantId;
        this.courseId = courseId;
    }

    public void setAssignmentId(Integer assignmentId) {
        this.assignmentId = assignmentId;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setBehaviors(List<BehaviorSend> behaviors) {
        this.behaviors = behaviors;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Overrides the default of 1; the parameter is a primitive int, so this method can never put
     * the field back to null.
     */
    public void setGetTimeTable(int value) {
        getTimetables = value;
    }
}
