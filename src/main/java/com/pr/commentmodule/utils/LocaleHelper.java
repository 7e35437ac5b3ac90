/*
 * Reads the language code stored under KEY_CURRENT_LANGUAGE and returns a context whose
 * configuration uses it. It also makes that language the JVM's default locale.
 */
package com.pr.commentmodule.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.pr.commentmodule.data.prefs.AppPreferencesHelper;
import com.pr.commentmodule.utils.preference.SharedPreferenceUtils;

import java.util.Locale;

/**
 * Applies the stored language (the device language until one is stored) to a context.
 */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        Locale locale = new Locale(getLanguage(context));
        // Changing the default affects every later Locale.getDefault() in the process, including
        // the fallback in getLanguage.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The given context is left unchanged, so callers must use the returned one for the
        // language to apply.
        return context.createConfigurationContext(configuration);
    }

    public static String getLanguage(Context context) {
        return SharedPreferenceUtils.getDefaultPref(context)
                .getString(AppPreferencesHelper.KEY_CURRENT_LANGUAGE, Locale.getDefault().getLanguage());
    }
}
