/*
 * Pairs a list of Evaluation with one StudentGrade in two public final fields; the constructor
 * takes the list first and stores both references unchecked.
 */
package vn.renlerio.centeronline.teacher.event;

import java.util.List;

import vn.renlerio.centeronline.teacher.models.assignment.Evaluation;
import vn.renlerio.centeronline.teacher.models.assignment.StudentGrade;

public class EventAssignmentDetail {
    public final List<Evaluation> evaluations;
    public final StudentGrade student;

    public EventAssignmentDetail(List<Evaluation> evaluations, StudentGrade student) {
        this.student = student;
        this.evaluations = evaluations;
    }
}
