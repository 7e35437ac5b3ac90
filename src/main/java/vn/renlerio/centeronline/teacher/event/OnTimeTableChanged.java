/*
 * Carries one Timetable, the same type as EventTimetable, through a final field.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.courseInfo.Timetable;

public class OnTimeTableChanged {
    public final Timetable timetable;

    public OnTimeTableChanged(Timetable timetable) {
        this.timetable = timetable;
    }
}
