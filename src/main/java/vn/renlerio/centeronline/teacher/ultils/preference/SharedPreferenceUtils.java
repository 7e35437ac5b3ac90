/*
 * Supplies SharedPreferences instances backed by SecurePreferences. getDefaultPref builds one
 * process-wide instance for saved_state.xml on first use and returns it after that, while getPref
 * builds a new instance for the named file on every call.
 */
package vn.renlerio.centeronline.teacher.ultils.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {

    private static final String PREF_NAME_NEW = "saved_state.xml";
    /**
     * Volatile so that the double-checked lock in getDefaultPref hands other threads a fully built
     * instance.
     */
    private static volatile SharedPreferences pref;

    public static SharedPreferences getDefaultPref(Context context) {
        if (pref == null) {
            synchronized (SecurePreferences.class) {
                if (pref == null) {
                    pref = new SecurePreferences(context, "CenterAbcOnlineKidsOmt", PREF_NAME_NEW);
                }
            }
        }
        return pref;
    }

    public static SharedPreferences getPref(Context context,String PREF_NAME) {
        return new SecurePreferences(context, "CenterAbcOnlineKidsOmt", PREF_NAME);
    }


}
