/*
 * Wraps one DataDailyWork reference, fixed at construction and readable through a public final
 * field.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.attendance.DataDailyWork;

public class EventDataDailyWork {
    public final DataDailyWork dataDailyWork;

    public EventDataDailyWork(DataDailyWork dataDailyWork) {
        this.dataDailyWork = dataDailyWork;
    }
}
