/*
 * Holds the list Gson reads from the "student_evals" key of a daily evaluation response;
 * studentEvals stays null when that key is missing.
 */
package vn.renlerio.centeronline.teacher.models.dailyEval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The students of a session with the links of their daily evaluations.
 */
public class DataDailyEvaluation {
    @SerializedName("student_evals")
    @Expose
    private List<StudentEval> studentEvals;

    public List<StudentEval> getStudentEvals() {
        return studentEvals;
    }
}
