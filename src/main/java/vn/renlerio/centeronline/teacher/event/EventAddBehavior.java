/*
 * Wraps one StudentBehavior reference, stored as passed in, in a public final field fixed at
 * construction; null is accepted unchecked.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.behavior.StudentBehavior;

/**
 * Event that carries a student behavior.
 */
public class EventAddBehavior {
    public final StudentBehavior studentBehavior;

    public EventAddBehavior(StudentBehavior studentBehavior) {
        this.studentBehavior = studentBehavior;
    }
}
