/*
 * Holds a StudentBehavior in a field named student, the same type EventAddBehavior carries.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.behavior.StudentBehavior;

public class EventStudentBehavior {

    public final StudentBehavior student;

    public EventStudentBehavior(StudentBehavior student) {
        this.student = student;
    }
}
