/*
 * Holds one courseInfo Timetable in a public final field; OnTimeTableChanged carries the same
 * type.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.courseInfo.Timetable;

public class EventTimetable {
    public final Timetable timetable;

    public EventTimetable(Timetable timetable) {
        this.timetable = timetable;
    }
}
