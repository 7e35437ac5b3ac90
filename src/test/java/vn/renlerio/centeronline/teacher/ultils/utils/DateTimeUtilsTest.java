/*
 * Checks DateTimeUtils against values built independently with Calendar in the default time zone
 * through the seconds helper. Most tests convert in both directions, and text in a wrong pattern
 * must come back as 0 rather than throw. getFromToDate and getEpochFromHour need the Robolectric
 * application kept in context.
 */
package vn.renlerio.centeronline.teacher.ultils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import vn.renlerio.centeronline.teacher.AppTestCase;

/** DateTimeUtils' rules: epoch seconds in and out, the "unknown" zero, the from/to label, Sunday as the weekend. */
public class DateTimeUtilsTest extends AppTestCase {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Epoch seconds of a local date and time. */
    private static long seconds(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, which set() below would otherwise leave at
        // the current time's values.
        c.clear();
        // Calendar months start at 0, so March is passed as 3 and set as 2.
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis() / 1000;
    }

    @Test
    public void zeroEpochIsUnknownNot1970() {
        // A zero epoch gives the fixed label from both formatters, in place of 01/01/1970.
        assertEquals("Không xác định", DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, 0));
        assertEquals("Không xác định", DateTimeUtils.get_ddMMyyyy_fromEpoch(0));
    }

    @Test
    public void ddMMyyyyIsLocalMidnightInSecondsBothWays() {
        long epoch = DateTimeUtils.getEpochFromddMMyyyy("05/03/2024");
        assertEquals(seconds(2024, 3, 5, 0, 0), epoch);
        assertEquals("05/03/2024", DateTimeUtils.get_ddMMyyyy_fromEpoch(epoch));
        // 8 * 3600 + 30 * 60 = 30600 seconds after midnight must format as 08:30 on the same day.
        assertEquals("05/03/2024 08:30", DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, epoch + 8 * 3600 + 30 * 60));
        assertEquals(0, DateTimeUtils.getEpochFromddMMyyyy("2024-03-05"));
    }

    @Test
    public void sameDayCollapsesToOneDate() {
        assertEquals("Ngày 05/03/2024", DateTimeUtils.getFromToDate(context, seconds(2024, 3, 5, 8, 0), seconds(2024, 3, 5, 17, 0)));
        // A null start with a zero end gives an empty string.
        assertEquals("", DateTimeUtils.getFromToDate(context, null, 0L));
    }

    @Test
    public void differentDaysGiveFromAndTo() {
        assertEquals("Từ 05/03/2024 đến 07/03/2024", DateTimeUtils.getFromToDate(context, seconds(2024, 3, 5, 0, 0), seconds(2024, 3, 7, 0, 0)));
        assertEquals("Từ 05/03/2024", DateTimeUtils.getFromToDate(context, seconds(2024, 3, 5, 0, 0), null));
    }

    @Test
    public void onlySundayIsWeekend() {
        // 3 March 2024 is a Sunday and 2 March a Saturday, and the Saturday must not count.
        assertTrue(DateTimeUtils.isWeekend_ddMMyyyy("03/03/2024"));
        assertFalse(DateTimeUtils.isWeekend_ddMMyyyy("02/03/2024"));
    }

    @Test
    public void hourAndDateTextRoundTripsInMilliseconds() {
        // This text form puts the hour first and answers milliseconds, unlike the seconds of the
        // parsers above.
        long millis = DateTimeUtils.getTime("08:30 05/03/2024");
        assertEquals(seconds(2024, 3, 5, 8, 30) * 1000, millis);
        assertEquals("08:30 05/03/2024", DateTimeUtils.getTime(millis));
        assertEquals(0, DateTimeUtils.getTime("05/03/2024"));
    }

    @Test
    public void hourOnlyIsTakenOnToday() {
        Calendar now = Calendar.getInstance();
        long expected = seconds(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 8, 30);
        // The hour is placed on today's local date, and the result is in seconds.
        assertEquals(expected, DateTimeUtils.getInstance(context).getEpochFromHour("08:30"));
        assertEquals("08:30", DateTimeUtils.getHourFromEpoch(expected));
    }
}
