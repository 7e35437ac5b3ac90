/*
 * Filters a list for an Android adapter. Each item's text key and the typed constraint are
 * stripped of accents, and the item is kept when the key contains every word of the constraint, in
 * order and ignoring case. Subclasses supply the text key for each item and receive the result in
 * onFilterDone. performFiltering builds the result from the source list that the constructor
 * received, and publishResults casts that result back and passes it on.
 */
package com.pr.commentmodule.utils;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class CustomFilter<T> extends Filter {

    public CustomFilter(List<T> mainList, List<T> tempList) {
        this.mainList = mainList;
        this.tempList = tempList;
    }

    private List<T> mainList;
    /**
     * Source list read on every pass and never replaced, so clearing the constraint brings back
     * every item.
     */
    private final List<T> tempList;

    public abstract void onFilterDone(List<T> results, CharSequence constraint);

    public abstract String getStringToFilter(T item);

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String value = CommonUtils.unAccent(charSequence.toString());
        if (value.isEmpty()) {
            // An empty constraint after accent removal hands back the source list object itself,
            // not a copy.
            mainList = tempList;
        } else {
            List<T> filteredList = new ArrayList<>();
            String regEx = getRegEx(value);
            for (T row : tempList) {
                String compare = CommonUtils.unAccent(getStringToFilter(row));
                // The contains check keeps a row that appears twice in the source from being
                // listed twice in the result.
                if (compare.matches(regEx) && !filteredList.contains(row)) {
                    filteredList.add(row);
                }
            }
            mainList = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = mainList;
        return filterResults;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        mainList = (ArrayList<T>) filterResults.values;
        onFilterDone(mainList, charSequence);
    }

    // Case-insensitive pattern matching every word of the constraint in order
    private String getRegEx(CharSequence constraint) {
        StringBuilder regExValue = new StringBuilder("(?i).*");
        // Splitting on single whitespace characters turns a double space into an empty word, which
        // quotes to an empty literal that matches anywhere.
        String[] arrValue = constraint.toString().split("\\s");
        for (String value : arrValue) {
            regExValue.append(Pattern.quote(value));
            regExValue.append(".*");
        }
        // For "ha noi" the pattern is (?i).*\Qha\E.*\Qnoi\E.*.*, which matches "Hanoi" but not
        // "noi ha"; the extra trailing .* adds nothing.
        return regExValue + ".*";
    }

}
