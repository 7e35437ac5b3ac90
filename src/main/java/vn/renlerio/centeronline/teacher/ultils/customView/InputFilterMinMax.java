/*
 * An InputFilter for number fields that builds the text an edit would produce and keeps the edit
 * only when that text parses as a number in range.
 */
package vn.renlerio.centeronline.teacher.ultils.customView;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the whole resulting text is a number between min and max, both
 * included; decimals such as "8.5" are allowed, with either decimal mark ("8,5" as grades show in Vietnamese).
 */
public class InputFilterMinMax implements InputFilter {
    private final double min;
    private final double max;

    /**
     * The bounds arrive as strings and are parsed once; a non-numeric bound throws
     * NumberFormatException here.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example with min 0 and max 10: the field holds 8 and 5 is typed after it, so the result
        // is 85, which is out of range, and returning an empty string drops the typed 5.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Clearing the field is always allowed.
        if (result.isEmpty()) return null;
        try {
            double value = Double.parseDouble(result.replace(',', '.'));
            if (value >= min && value <= max) return null;
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
