package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.behavior.StudentBehavior;

/**
 * Event that carries a student behavior; the field is named studentGrade.
 */
public class EventAddBehavior {
    public final StudentBehavior studentGrade;

    public EventAddBehavior(StudentBehavior studentGrade) {
        this.studentGrade = studentGrade;
    }
}
