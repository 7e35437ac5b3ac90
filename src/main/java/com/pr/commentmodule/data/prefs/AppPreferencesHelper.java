/*
 * Stores whether comment attachments are allowed as a boolean in SharedPreferences, behind the
 * PreferencesHelper interface. The preferences come from the context the constructor receives,
 * which the component binds to the application context. setCanAttach writes the flag, and
 * canAttach reads it back, giving false until a value has been stored.
 */
package com.pr.commentmodule.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.pr.commentmodule.di.ApplicationContext;
import com.pr.commentmodule.utils.preference.SharedPreferenceUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    public static final String KEY_CURRENT_LANGUAGE = "ls_language_md";
    public static final String KEY_CAN_ATTACH = "comment_can_attach";

    SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context) {
        mPrefs = SharedPreferenceUtils.getDefaultPref(context);
    }

    @Override
    public void setCanAttach(boolean can) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a canAttach call right after this already sees the new value.
        mPrefs.edit()
                .putBoolean(KEY_CAN_ATTACH, can)
                .apply();
    }

    @Override
    public boolean canAttach() {
        return mPrefs.getBoolean(KEY_CAN_ATTACH, false);
    }

}
