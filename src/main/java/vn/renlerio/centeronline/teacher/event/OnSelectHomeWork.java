/*
 * Carries a single int timetable id, fixed at construction.
 */
package vn.renlerio.centeronline.teacher.event;

public class OnSelectHomeWork {
    public final int timetableId;

    public OnSelectHomeWork(int timetableId) {
        this.timetableId = timetableId;
    }
}
