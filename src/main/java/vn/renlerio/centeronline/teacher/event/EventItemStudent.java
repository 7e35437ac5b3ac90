/*
 * Carries one ItemStudent reference in a public final field assigned by the constructor.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;

public class EventItemStudent {
    public final ItemStudent student;

    public EventItemStudent(ItemStudent student) {
        this.student = student;
    }
}
