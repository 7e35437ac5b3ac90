/*
 * Represents one assignment as a Realm-stored object keyed by assignment id, filled by Gson or
 * built from a DataAssignment through of(). Its getters turn nulls into usable values: a missing
 * id reads as 0 and a missing finished flag reads as false.
 */
package vn.renlerio.centeronline.teacher.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import vn.renlerio.centeronline.teacher.models.assignment.DataAssignment;

public class Assignment extends RealmObject {

    @SerializedName("assignment_id")
    @Expose
    @PrimaryKey
    private Integer assignmentId;
    @SerializedName("class_finished")
    @Expose
    private Integer classFinished;

    @SerializedName("fullname")
    @Expose
    private String fullname;

    public Assignment() {
    }

    /**
     * Copies only the id, so the new object's classFinished and fullname stay null and
     * getClassFinished returns false.
     */
    public static Assignment of(DataAssignment dataAssignment) {

        Assignment assignment = new Assignment();
        assignment.setAssignmentId(dataAssignment.getAssignmentId());
        return assignment;
    }

    public Integer getAssignmentId() {
        if (assignmentId == null) {
            return 0;
        }
        return assignmentId;
    }

    public void setAssignmentId(Integer assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public boolean getClassFinished() {
        // Only an exact 1 gives true; null, 0 or 2 all give false.
        return Integer.valueOf(1).equals(classFinished);
    }

    public void setClassFinished(Integer classFinished) {
        this.classFinished = classFinished;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Assignment) {
            // Equality is by id alone; this side goes through the getter, so a null id here
            // compares as 0 against the other object's raw field.
            return this.getAssignmentId().equals(((Assignment) obj).assignmentId);
        }
        return super.equals(obj);
    }
}
