/*
 * Response wrapper read from JSON: assignment_list fills a list of Assignment items and
 * assignment_default fills one DataAssignment, and either getter returns null when its key is
 * absent.
 */
package vn.renlerio.centeronline.teacher.models.assignment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.centeronline.teacher.models.home.Assignment;

public class AssignmentResponse {
    @SerializedName("assignment_list")
    private List<Assignment> assignments;
    @SerializedName("assignment_default")
    private DataAssignment assignment;

    public List<Assignment> getAssignments() {
        return assignments;
    }

    public DataAssignment getAssignment() {
        return assignment;
    }
}
