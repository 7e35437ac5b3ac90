/*
 * Wraps one ItemTeachTimetable, a different type from the Timetable held by EventTimetable.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.ItemTeachTimetable;

public class EventTeachTimetable {
    public final ItemTeachTimetable timetable;

    public EventTeachTimetable(ItemTeachTimetable timetable) {
        this.timetable = timetable;
    }
}
