package vn.renlerio.centeronline.teacher.ultils.utils.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import vn.renlerio.centeronline.teacher.ultils.Constants;
import vn.renlerio.centeronline.teacher.ultils.preference.SharedPreferenceUtils;

/**
 * Applies the language the screens save under "currentLang" in the default preferences ("vi"
 * until one is chosen) to a context's resources.
 */
public class LocaleHelper {

    public static String getLanguage(Context context) {
        return SharedPreferenceUtils.getDefaultPref(context).getString(Constants.PREF_KEY_CURRENT_LANGUAGE, "vi");
    }

    /**
     * Updates the context's resources in place and returns the same context, so a caller that
     * drops the result (SuperActivity.updateLanguage) still gets the new locale.
     */
    public static Context onAttach(Context context) {
        Locale locale = new Locale(getLanguage(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
