/*
 * Converts between server epoch seconds and dd/MM/yyyy text, and connects date pickers to
 * TextViews. Epoch values are in seconds: they are multiplied by 1000 before formatting and
 * divided by 1000 after parsing, in the device's default time zone. Picker methods get a dialog
 * preset to today from createDateDialog and may limit it to dates after or before now. The chosen
 * date is then written into the TextView as text, and the addListener methods attach this flow to
 * clicks.
 */
package vn.renlerio.centeronline.teacher.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeController {

    private static TimeController instance;
    public Context mContext;

    public static TimeController getInstance(Context mContext) {
        if (instance == null) {
            synchronized (AppUtils.class) {
                if (instance == null) {
                    instance = new TimeController(mContext);
                }
            }
        }
        return instance;
    }

    private TimeController(Context mContext) {
        this.mContext = mContext;
    }

    public static SimpleDateFormat dd_MM_yyyy = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public static SimpleDateFormat MM_yyyy = new SimpleDateFormat("MM/yyyy", Locale.getDefault());

    //#region Get Time (format to ddMMyyyy, HH, minus...)

    public static String get_ddMMyyyy_fromEpoch(long epoch) {
        // DateFormat.format takes the Long as milliseconds; example: epoch 86400 becomes
        // 86,400,000 ms, shown as 02/01/1970 in a UTC time zone.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(epoch * 1000L);
    }

    public String get_HHmm_fromEpoch(long epoch) {
        // No locale is passed, so the default locale applies. Example: 3600 gives 01:00 in UTC,
        // and get_timedetail_fromEpoch gives 01:00 01/01/1970.
        return new SimpleDateFormat("HH:mm").format(epoch * 1000L);
    }

    public String get_timedetail_fromEpoch(long epoch) {
        return new SimpleDateFormat("HH:mm dd/MM/yyyy").format(epoch * 1000L);
    }

    /**
     * Calendar months count from 0, as DatePickerDialog expects, so today is preselected without
     * adjustment.
     */
    @SuppressLint("DefaultLocale")
    public DatePickerDialog CreateDateDialog(final Activity activity, DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, listener, y, m, d);
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(true);
        datePickerDialog.setTitle("Chọn ngày");

        return datePickerDialog;
    }

    /**
     * Parses to midnight in the default zone and returns seconds, or 0 on a parse failure.
     * SimpleDateFormat is lenient by default, so 32/01/2024 rolls over to 01/02/2024 instead of
     * failing.
     */
    public static long getEpochFromddMMyyyy(String ddMMyyyy) {
        long time = 0;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date date = dateFormat.parse(ddMMyyyy);
            time = date.getTime() / 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return time;
    }

    /**
     * True only for a Sunday; any other day, or text that does not parse, gives false.
     */
    public boolean isWeekend_ddMMyyyy(String ddMMyyyy) {

        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date date = dateFormat.parse(ddMMyyyy);
            calendar.setTime(date);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    //endregion

    //#region Get current time

    public StringBuilder getDateToday() {
        // Day and month only, with no padding or year; MONTH counts from 0, so 5 March gives 5/3.
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        return new StringBuilder().append(day).append("/").append(month + 1);
    }

    /**
     * Lấy thứ hiện tại (1-7)
     */
    public int getDayOfWeek() {
        Calendar today = Calendar.getInstance();

        // Calendar counts Sunday as 1 and Saturday as 7.
        return today.get(Calendar.DAY_OF_WEEK);
    }

    public String getCurrentddMMyyyy() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Show a DatePicker to user.
     * User can pick the date from Today forward (minDate is 'now', current moment)
     */

    public void showDatePickerGetDateMinToday(final TextView textView, final Activity activity) {
        // set keeps the current time of day, but only the date is formatted, using the resource
        // configuration's locale.
        @SuppressLint("DefaultLocale") DatePickerDialog datePickerDialog = createDateDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", activity.getResources().getConfiguration().locale);
            String date = dateFormat.format(calendar.getTime());
            textView.setText(date);
        });

        // Setting the minimum 10 seconds before now keeps today selectable and blocks only past
        // days.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 10000);
        datePickerDialog.show();
    }

    public void addListenerPickDateMinToday(final TextView textView, final Activity activity) {
        // Each click builds a new dialog that opens on today, whatever the TextView currently
        // shows.
        textView.setOnClickListener(view -> showDatePickerGetDateMinToday(textView, activity));
    }

    public static void showDatePickerGetDateMaxToday(final TextView textView, final Activity activity) {
        DatePickerDialog datePickerDialog = createDateDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String date = dateFormat.format(calendar.getTime());
            textView.setText(date);
        });

        // Today is the last selectable day; unlike its instance siblings, this static variant
        // formats with Locale.getDefault.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 10000);
        datePickerDialog.show();
    }

    public void showDatePickerGetOnlyDateMaxToday(final TextView textView, final Activity activity) {
        DatePickerDialog datePickerDialog = createDateDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            // Writes only day and month, e.g. 07/03, so the picked year is not kept in the text.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM", activity.getResources().getConfiguration().locale);
            String date = dateFormat.format(calendar.getTime());
            textView.setText(date);
        });


        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 10000);
        datePickerDialog.show();
    }

    public static void addListenerPickDateMaxToday(final TextView textView, final Activity activity) {
        textView.setOnClickListener(view -> showDatePickerGetDateMaxToday(textView, activity));
    }

    public void showDatePickerGetDate(final TextView textView, final Activity activity) {
        DatePickerDialog datePickerDialog = createDateDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", activity.getResources().getConfiguration().locale);
            String date = dateFormat.format(calendar.getTime());
            textView.setText(date);
        });

        // No minimum or maximum is set, so any date is accepted.
        datePickerDialog.show();
    }

    public void addListenerPickDate(final TextView textView, final Activity activity) {
        textView.setOnClickListener(view -> showDatePickerGetDate(textView, activity));
    }

    /**
     * Every picker method above starts from this dialog, preset to today in the default zone with
     * a fixed title, so changes here affect all of them.
     */
    @SuppressLint("DefaultLocale")
    public static DatePickerDialog createDateDialog(Context context, DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, y, m, d);
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(true);
        datePickerDialog.setTitle("Chọn ngày");

        return datePickerDialog;
    }
    //endregion
}
