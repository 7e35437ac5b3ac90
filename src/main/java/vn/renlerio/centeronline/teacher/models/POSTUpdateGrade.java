/*
 * Request body for saving grades of one assignment: the constructor wraps a single StudentGrade in
 * a new list, and an approval flag may be added with setIsApproved.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.centeronline.teacher.models.assignment.StudentGrade;

public class POSTUpdateGrade {
    @SerializedName("tenant_id")
    private Integer tenantId;
    @SerializedName("class_id")
    private Integer courseId;
    @SerializedName("assignment_id")
    private Integer assignmentId;
    @SerializedName("student_grade")
    private List<StudentGrade> studentGrades;
    @SerializedName("is_approved")
    private Integer isApproved;

    public POSTUpdateGrade(Integer tenantId, Integer courseId, Integer assignmentId, StudentGrade studentGrade) {
        this.tenantId = tenantId;
        this.courseId = courseId;
        this.assignmentId = assignmentId;
        // A fresh list is made on each construction, so the body never shares its list with the
        // caller; passing a null grade adds a null entry.
        this.studentGrades = new ArrayList<>();
        this.studentGrades.add(studentGrade);
    }

    public void setIsApproved(Integer isApproved) {
        this.isApproved = isApproved;
    }
}
