/*
 * Checks TimeController's date helpers. These convert between epoch seconds and dd/MM/yyyy in the
 * default time zone, format a time detail, decide the weekend and format today's date. Most calls
 * are static; the instance from getInstance(null) serves the rest, which need no Context.
 */
package vn.renlerio.centeronline.teacher.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** TimeController's rules: epoch seconds to and from dd/MM/yyyy, Sunday as the weekend, today's short date. */
public class TimeControllerTest {
    /**
     * A null Context is enough here, since the instance methods tested read no resources.
     */
    private final TimeController time = TimeController.getInstance(null);

    @Test
    public void ddMMyyyyIsLocalMidnightInSecondsBothWays() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including hour and milliseconds, so the expected value is
        // local midnight of that day.
        c.clear();
        c.set(2024, Calendar.MARCH, 5);
        long epoch = TimeController.getEpochFromddMMyyyy("05/03/2024");
        // The epoch is in seconds, so the Calendar milliseconds are divided by 1000 to compare.
        assertEquals(c.getTimeInMillis() / 1000, epoch);
        assertEquals("05/03/2024", TimeController.get_ddMMyyyy_fromEpoch(epoch));
        // Adding 14 hours and 5 minutes in seconds must format as 14:05 on the same day.
        assertEquals("14:05 05/03/2024", time.get_timedetail_fromEpoch(epoch + 14 * 3600 + 5 * 60));
        // Text that does not parse as dd/MM/yyyy gives 0 instead of throwing.
        assertEquals(0, TimeController.getEpochFromddMMyyyy("5 March 2024"));
    }

    @Test
    public void onlySundayIsWeekend() {
        // A Sunday is a weekend, but the Saturday before it is not, and unparseable text is not a
        // weekend either.
        assertTrue(time.isWeekend_ddMMyyyy("10/03/2024"));
        assertFalse(time.isWeekend_ddMMyyyy("09/03/2024"));
        assertFalse(time.isWeekend_ddMMyyyy("not a date"));
    }

    @Test
    public void todayIsDayAndOneBasedMonthUnpadded() {
        Calendar now = Calendar.getInstance();
        // Day and month are not zero-padded, and Calendar's zero-based month gets 1 added, so the
        // expected value has the form d/M.
        assertEquals(now.get(Calendar.DAY_OF_MONTH) + "/" + (now.get(Calendar.MONTH) + 1), time.getDateToday().toString());
    }
}
