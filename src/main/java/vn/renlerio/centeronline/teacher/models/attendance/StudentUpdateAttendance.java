/*
 * One student's entry in an attendance update request, built by one of two constructors. One
 * constructor takes an approval flag and comment, the other a status and note. Any field the
 * chosen constructor does not set stays null.
 */
package vn.renlerio.centeronline.teacher.models.attendance;

import com.google.gson.annotations.SerializedName;

public class StudentUpdateAttendance {

    @SerializedName("student_id")
    private Integer id;
    @SerializedName("status")
    private Integer status;
    @SerializedName("note")
    private String note;
    @SerializedName("approved")
    private Integer approved;
    @SerializedName("comment")
    private String comment;

    public StudentUpdateAttendance(Integer id, String comment, boolean isApproved) {
        this.id = id;
        // The boolean is sent as an integer, true as 1 and false as 0; new
        // StudentUpdateAttendance(5, "ok", true) holds id 5, approved 1 and comment "ok", with
        // null status and note.
        this.approved = isApproved ? 1 : 0;
        this.comment = comment;
    }

    public StudentUpdateAttendance(Integer id, Integer status, String note) {
        this.id = id;
        this.status = status;
        this.note = note;
    }
}
