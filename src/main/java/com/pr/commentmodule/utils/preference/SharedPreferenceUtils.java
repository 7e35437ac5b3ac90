/*
 * Opens the module's private preferences file through the application context, so callers get the
 * same file whichever context they hold.
 */
package com.pr.commentmodule.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The comment module's own preferences file.
 */
public class SharedPreferenceUtils {

    private static final String PREF_NAME = "comment_module_prefs";

    public static SharedPreferences getDefaultPref(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
