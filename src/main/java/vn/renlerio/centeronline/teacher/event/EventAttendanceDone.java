/*
 * Carries two final ints; the constructor takes courseId before module, the reverse of the field
 * order.
 */
package vn.renlerio.centeronline.teacher.event;

public class EventAttendanceDone {
    public final int module;
    public final int courseId;

    public EventAttendanceDone(int courseId, int module) {
        this.module = module;
        this.courseId = courseId;
    }
}
