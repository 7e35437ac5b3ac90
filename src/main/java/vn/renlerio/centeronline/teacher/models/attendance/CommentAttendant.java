/*
 * Holds the attendance sheet for one timetable session as Gson reads it from JSON. It carries the
 * class and timetable ids, integer flags and the per-student list. A flag reads as true only when
 * it equals 1, so a missing or null flag counts as false.
 */
package vn.renlerio.centeronline.teacher.models.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentAttendant {

    @Expose
    @SerializedName("class_id")
    private Integer courseId;
    @Expose
    @SerializedName("is_attendant")
    private Integer isAttendant;
    @Expose
    @SerializedName("timetable_id")
    private Integer timetableId;
    @Expose
    @SerializedName("can_edit")
    private Integer canEdit;
    /**
     * Starts null and stays null when the JSON has no "array_student" key, which is why
     * getCountStudent checks for null before taking the size.
     */
    @Expose
    @SerializedName("array_student")
    private List<StudentAttendance> studentAttendance = null;
    @SerializedName("timetable_note")
    private String timetableNote;

    @SerializedName("can_public_comment")
    private Integer canPublicComment;

    public String getTimetableNote() {
        // A missing note is replaced with an empty string and kept in the field, so this getter
        // never returns null.
        if (timetableNote == null) {
            timetableNote = "";
        }
        return timetableNote;
    }

    public void setTimetableNote(String timetableNote) {
        this.timetableNote = timetableNote;
    }

    public boolean canPublicComment() {
        // Comparing from the constant's side gives false for a null flag instead of failing on
        // unboxing; 0, null and 2 all read as false.
        return Integer.valueOf(1).equals(canPublicComment);
    }

    public Integer getIsAttendant() {
        return isAttendant;
    }

    public boolean isAttendant() {
        return Integer.valueOf(1).equals(isAttendant);
    }

    public void setIsAttendant(Integer isAttendant) {
        this.isAttendant = isAttendant;
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public Integer getTimetableId() {
        return timetableId;
    }

    public void setTimetableId(Integer timetableId) {
        this.timetableId = timetableId;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public List<StudentAttendance> getStudentAttendance() {
        return studentAttendance;
    }

    public void setStudentAttendance(List<StudentAttendance> studentAttendance) {
        this.studentAttendance = studentAttendance;
    }

    public int getCountStudent() {
        if (studentAttendance == null)
            return 0;
        return studentAttendance.size();
    }
}
