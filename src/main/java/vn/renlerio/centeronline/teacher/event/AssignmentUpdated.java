/*
 * Carries one StudentGrade in a public final field, assigned once by the constructor and never
 * changed.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.assignment.StudentGrade;

public class AssignmentUpdated {
    public final StudentGrade studentGrade;

    public AssignmentUpdated(StudentGrade studentGrade) {
        this.studentGrade = studentGrade;
    }
}
