/*
 * Converts between epoch values and display strings, builds a from/to range label, and attaches
 * DatePickerDialogs to TextViews so the chosen day is written back as dd/MM/yyyy. Most helpers
 * take epoch seconds and multiply or divide by 1000 at the boundary, but both getTime overloads
 * work in milliseconds. Every picker variant builds its dialog through createDateDialog, differs
 * only in the min or max bound it sets, and pre-selects the date the TextView already shows. Apart
 * from the shared public formatters, each method creates a new SimpleDateFormat per call.
 */
package vn.renlerio.centeronline.teacher.ultils.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import vn.renlerio.centeronline.teacher.R;

public class DateTimeUtils {
    private static boolean mResult;
    /**
     * Public shared formatters, any of which can be passed to getFormatedDateTime.
     * SimpleDateFormat keeps mutable state, so using one instance from several threads at once is
     * not supported by that class.
     */
    public static SimpleDateFormat HH_mm = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static SimpleDateFormat HH_mm_aa = new SimpleDateFormat("HH:mm aa", Locale.getDefault());
    public static SimpleDateFormat dd_MM_yyyy_HH_mm = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
    public static SimpleDateFormat dd_MM = new SimpleDateFormat("dd/MM", Locale.getDefault());
    public static SimpleDateFormat dd_MM_yyyy = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public static SimpleDateFormat MM = new SimpleDateFormat("MM", Locale.getDefault());
    public static SimpleDateFormat yyyy = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static SimpleDateFormat MM_yyyy = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
    public static SimpleDateFormat yyyyMM = new SimpleDateFormat("yyyyMM", Locale.getDefault());

    /**
     * Volatile for the double-checked lock in getInstance.
     */
    private static volatile DateTimeUtils instance = null;
    public Context mContext;

    private DateTimeUtils(Context context) {
        mContext = context;
    }

    /**
     * Only the first call's context is stored. Later calls return the same instance and ignore
     * their argument. getEpochFromHour reads its locale from that stored context.
     */
    public static DateTimeUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (DateTimeUtils.class) {
                if (instance == null) {
                    instance = new DateTimeUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * The input is in epoch seconds, and 0 stands for unset, which returns the fixed placeholder
     * text. For example, 1700000000 is passed to the formatter as 1700000000000 ms.
     */
    public static String getFormatedDateTime(SimpleDateFormat sdf, long dateTimeSeconds) {
        if (dateTimeSeconds == 0) {
            return "Không xác định";
        }
        return sdf.format(dateTimeSeconds * 1000L);
    }

    /**
     * A null context returns an empty string. Each end is formatted only when it is non-null and
     * non-zero, so an unset end becomes an empty string and not the placeholder that
     * get_ddMMyyyy_fromEpoch returns for 0.
     */
    public static String getFromToDate(Context context, Long from, Long to) {
        if (context == null) {
            return "";
        }
        String fromStr = "";
        String toStr = "";
        if (from != null && from != 0) {
            fromStr = get_ddMMyyyy_fromEpoch(from);
        }
        if (to != null && to != 0) {
            toStr = get_ddMMyyyy_fromEpoch(to);
        }
        // Matching strings cover two cases: two timestamps on the same calendar day, even at
        // different times, and both ends unset. The first gives the date label plus one date; the
        // second gives an empty string.
        if (fromStr.equals(toStr)) {
            return TextUtils.isEmpty(fromStr) ? "" : String.format("%s %s", context.getString(R.string.date), fromStr);
        }

        String append = "";
        if (!TextUtils.isEmpty(fromStr)) {
            append += context.getString(R.string.from) + " " + fromStr;
        }
        if (!TextUtils.isEmpty(toStr)) {
            append += " " + context.getString(R.string.to) + " " + toStr;
        }
        return append;
    }

    public static String getCurrentddMMyyyy() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /**
     * A zero input returns the placeholder text. This is why getFromToDate filters out 0 before
     * calling.
     */
    public static String get_ddMMyyyy_fromEpoch(long dateTimeSeconds) {
        if (dateTimeSeconds == 0) {
            return "Không xác định";
        }
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(dateTimeSeconds * 1000L);
    }

    /**
     * Returns epoch seconds for local midnight of the parsed day, with the milliseconds cut off by
     * integer division. Text that cannot be parsed returns 0, the same value the formatters here
     * treat as unset. With the default lenient parsing, an out-of-range day such as 32/01 rolls
     * over into the next month.
     */
    public static long getEpochFromddMMyyyy(String dateTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date date = format.parse(dateTime);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Takes epoch seconds. Because epochSecond is a long, the product with 1000 is computed in
     * long arithmetic and does not overflow.
     */
    public static String getHourFromEpoch(long epochSecond) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(epochSecond * 1000);
    }

    /**
     * Calendar.DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7. After subtracting one, only Sunday
     * becomes 0, so only a Sunday returns true. Unparsable text is logged and returns false.
     */
    public static boolean isWeekend_ddMMyyyy(String dateTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(dateTime));
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            return dayOfWeek == 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses text with the time first and the date second, using the US locale. The result is
     * epoch milliseconds, not the seconds used by most methods here. A parse failure is logged and
     * returns 0.
     */
    public static long getTime(String input) {
        // create SimpleDateFormat object with source string date format
        SimpleDateFormat sdfSource = new SimpleDateFormat("HH:mm dd/MM/yyy", Locale.US);

        // parse the string into Date object
        Date date;
        try {
            date = sdfSource.parse(input);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Formats epoch milliseconds with the same pattern and locale as getTime(String). Null is
     * returned only when formatting throws.
     */
    public static String getTime(long timeLong) {

        // create SimpleDateFormat object with desired date format
        SimpleDateFormat sdfDestination = new SimpleDateFormat("HH:mm dd/MM/yyy", Locale.US);

        // format the date as a string
        try {

            return sdfDestination.format(timeLong);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The dialog opens on today's date in the default time zone. Calendar.MONTH is zero-based,
     * which is what DatePickerDialog expects. Every picker in this class shares this dialog, so
     * each one shows the from-date title.
     */
    public static DatePickerDialog createDateDialog(Context context, DatePickerDialog.OnDateSetListener dateSetListener) {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        DatePickerDialog dialog = new DatePickerDialog(
                context, //Context activity
                dateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        );
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle(context.getResources().getString(R.string.str_from_date));
        return dialog;
    }

    public static void showDatePickerGetDateMinToday(Context context, TextView textView) {
        // The listener receives a zero-based month, which Calendar.set also takes, so no
        // adjustment is needed. The time-of-day fields keep the current time, but only the date
        // part is formatted.
        DatePickerDialog dialog = createDateDialog(context, (arg0, year, monthOfYear, dayOfMonth) -> {
            Calendar calSet = Calendar.getInstance();
            calSet.set(year, monthOfYear, dayOfMonth);
            String setDate = new SimpleDateFormat("dd/MM/yyyy", context.getResources().getConfiguration().locale)
                    .format(calSet.getTime());
            textView.setText(setDate);
        });
        // The minimum is now minus 10 seconds (1000 * 10 ms), so today stays selectable and
        // earlier days are disabled.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000 * 10);
        // Pre-selects the date already shown in the TextView. Text that does not parse as
        // dd/MM/yyyy is logged, and the dialog then opens on today.
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            String inputDateStr = textView.getText().toString();
            SimpleDateFormat inputDateStrFormat = new SimpleDateFormat("dd/MM/yyyy", context.getResources().getConfiguration().locale);
            Date inputDate;
            try {
                inputDate = inputDateStrFormat.parse(inputDateStr);
                Calendar cal = Calendar.getInstance();
                cal.setTime(inputDate);
                dialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dialog.show();
    }

    /**
     * Each click builds a new dialog, so the bound and the pre-selected date are worked out again
     * from the current time and text.
     */
    public static void addListenerPickDateMinToday(Context context, TextView textView) {
        textView.setOnClickListener(view -> showDatePickerGetDateMinToday(context, textView));
    }

    /**
     * minDate must be in epoch milliseconds, as DatePicker.setMinDate takes, not the epoch seconds
     * used by most methods in this class.
     */
    public static void addListenerPickDateMinDate(Context context, TextView textView, long minDate) {
        textView.setOnClickListener(view -> showDatePickerGetDateMinDate(context, textView, minDate));
    }

    public static void showDatePickerGetDateMinDate(Context context, TextView textView, long minDate) {
        DatePickerDialog dialog = createDateDialog(context, (arg0, year, monthOfYear, dayOfMonth) -> {
            Calendar calSet = Calendar.getInstance();
            calSet.set(year, monthOfYear, dayOfMonth);
            String setDate = new SimpleDateFormat("dd/MM/yyyy", context.getResources().getConfiguration().locale)
                    .format(calSet.getTime());
            textView.setText(setDate);
        });
        dialog.getDatePicker().setMinDate(minDate);
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            String inputDateStr = textView.getText().toString();
            SimpleDateFormat inputDateStrFormat = new SimpleDateFormat("dd/MM/yyyy", context.getResources().getConfiguration().locale);
            Date inputDate;
            try {
                inputDate = inputDateStrFormat.parse(inputDateStr);
                Calendar cal = Calendar.getInstance();
                cal.setTime(inputDate);
                dialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dialog.show();
    }

    public static void addListenerPickDateMaxToday(Context context, TextView textView) {
        textView.setOnClickListener(view -> showDatePickerGetDateMaxToday(context, textView));
    }

    public static void showDatePickerGetDateMaxToday(Context context, TextView textView) {
        DatePickerDialog dialog = createDateDialog(context, (arg0, year, monthOfYear, dayOfMonth) -> {
            Calendar calSet = Calendar.getInstance();
            calSet.set(year, monthOfYear, dayOfMonth);
            String setDate = new SimpleDateFormat("dd/MM/yyyy", context.getResources().getConfiguration().locale)
                    .format(calSet.getTime());
            textView.setText(setDate);
        });
        // The maximum is now plus 10 seconds, so today stays selectable and later days are
        // disabled.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 1000 * 10);
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            String inputDateStr = textView.getText().toString();
            SimpleDateFormat inputDateStrFormat = new SimpleDateFormat("dd/MM/yyyy", context.getResources().getConfiguration().locale);
            Date inputDate;
            try {
                inputDate = inputDateStrFormat.parse(inputDateStr);
                Calendar cal = Calendar.getInstance();
                cal.setTime(inputDate);
                dialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dialog.show();
    }

    /**
     * Same flow as the bounded pickers, but no min or max date is set, so any day can be picked.
     */
    public static void showDatePickerGetDate(Context context, TextView textView) {
        DatePickerDialog dialog = createDateDialog(context, (arg0, year, monthOfYear, dayOfMonth) -> {
            Calendar calSet = Calendar.getInstance();
            calSet.set(year, monthOfYear, dayOfMonth);
            String setDate = new SimpleDateFormat("dd/MM/yyyy", context.getResources().getConfiguration().locale)
                    .format(calSet.getTime());
            textView.setText(setDate);
        });
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            String inputDateStr = textView.getText().toString();
            SimpleDateFormat inputDateStrFormat = new SimpleDateFormat("dd/MM/yyyy", context.getResources().getConfiguration().locale);
            Date inputDate;
            try {
                inputDate = inputDateStrFormat.parse(inputDateStr);
                Calendar cal = Calendar.getInstance();
                cal.setTime(inputDate);
                dialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dialog.show();
    }

    public static void addListenerPickDate(Context context, TextView textView) {
        textView.setOnClickListener(view -> showDatePickerGetDate(context, textView));
    }


    /**
     * Builds today's date as d.M.yyyy text from the current Calendar, appends the HH:mm input and
     * parses the whole string. The result is epoch seconds for that time today. For example, day
     * 5, month index 2 and input "14:30" give text such as "5.3.<year> 14:30". Single-digit day
     * and month still parse because SimpleDateFormat accepts fewer digits than the pattern shows.
     * Input that cannot be parsed returns 0.
     */
    public long getEpochFromHour(String hourMinute) {
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm", mContext.getResources().getConfiguration().locale);
            // Calendar.MONTH is zero-based, the pattern's MM is one-based
            String date_time = calendar.get(Calendar.DATE) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR) + " " + hourMinute;
            Date date = format.parse(date_time);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
