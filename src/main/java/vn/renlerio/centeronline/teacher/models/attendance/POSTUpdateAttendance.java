/*
 * Request body for saving a session's attendance: the session note, the class, timetable and
 * tenant ids, and one StudentUpdateAttendance per student under "array_student". Every value is
 * set at construction and there are no getters or setters. With Gson's default settings, a null
 * field is left out of the JSON.
 */
package vn.renlerio.centeronline.teacher.models.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class POSTUpdateAttendance {

    @SerializedName("class_id")
    private Integer courseId;
    @SerializedName("timetable_id")
    private Integer timetableId;
    @SerializedName("array_student")
    private List<StudentUpdateAttendance> students;
    @SerializedName("tenant_id")
    private Integer tenantId;
    @SerializedName("timetable_note")
    private String timetableNote;

    /**
     * The argument order differs from the field order: the note comes first and the student list
     * comes last.
     */
    public POSTUpdateAttendance(String timetableNote, Integer courseId, Integer timetableId, Integer tenantId, List<StudentUpdateAttendance> students) {
        this.timetableNote = timetableNote;
        this.courseId = courseId;
        this.timetableId = timetableId;
        this.tenantId = tenantId;
        this.students = students;
    }
}
