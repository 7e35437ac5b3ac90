/*
 * Same shape as DataAssignment, except that student_grade is read here as one StudentGrade object
 * rather than a list.
 */
package vn.renlerio.centeronline.teacher.models.assignment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataAssignmentDetail {
    @SerializedName("assignment_id")
    private Integer assignmentId;
    @SerializedName("class_finished")
    private Integer classFinished;
    @SerializedName("session_index")
    private Integer sessionIndex;
    @SerializedName("show_public")
    private Integer showPublic;
    @Expose
    @SerializedName("evaluation")
    private List<Evaluation> evaluation = null;
    /**
     * Expects a JSON object under student_grade; the array form that DataAssignment reads would
     * not deserialize into this field.
     */
    @Expose
    @SerializedName("student_grade")
    private StudentGrade studentGrade = null;


    public Integer getAssignmentId() {
        return assignmentId;
    }

    /**
     * Compares against a boxed 1, so a missing show_public yields false instead of throwing.
     */
    public boolean showPublic() {
        return Integer.valueOf(1).equals(showPublic);
    }

    public Integer getSessionIndex() {
        return sessionIndex;
    }

    public List<Evaluation> getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(List<Evaluation> evaluation) {
        this.evaluation = evaluation;
    }

    public StudentGrade getStudentGrade() {
        return studentGrade;
    }

    public void setStudentGrade(StudentGrade studentGrade) {
        this.studentGrade = studentGrade;
    }
}
