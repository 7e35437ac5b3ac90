/*
 * Shared string keys for JSON response fields, stored preferences and the authorization scheme,
 * plus a default API address and a storage permission set.
 */
package com.pr.commentmodule.utils;

import android.Manifest;

public class Constants {
    public static final String TAG_JSON_STATUS = "status";
    public static final String TAG_JSON_DATA = "data";
    public static String KEY_AUTO_LOGIN = "auto_login_enabled";
    public static final String PREF_KEY_BASE_URL = "base_url";
    public static final String DEFAULT_API_URL = "http://api.example/";
    public static String PREF_KEY_CURRENT_LANGUAGE = "currentLang";
    public static String AUTHORIZATION = "Bearer";

    /**
     * Groups read and write external storage so callers can request both together.
     */
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

}
