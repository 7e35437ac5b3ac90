/*
 * Holds shared constants: preference and JSON keys, the storage permission request code and
 * permission list, the logging switch and the server base URL.
 */
package vn.renlerio.centeronline.teacher.ultils;

import android.Manifest;

public class Constants {

    /**
     * Not final, so it can be switched at run time; LogUtils.prLog writes nothing while it is
     * false.
     */
    public static boolean ENABLE_LOG = false;
    public static final String PREF_KEY_CURRENT_LANGUAGE = "currentLang";
    //Storage Permissions
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String TAG_JSON_STATUS = "status";
    public static final String TAG_JSON_DATA = "data";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_AUTO_LOGIN = "autoLogin";
    public static final String KEY_CURRENT_USER_ID = "currentUserId";
    public static final String KEY_TENANT_CODE = "tenant_code";
    public static final String KEY_REICEIVE_NOTIFICATION = "receive_noti";
    public static final String KEY_SOUND = "sound";
    public static final String KEY_VIBRATE = "vibrate";

    /**
     * Prefixed to relative paths by GlideHelper.validateImageUrl and SaveImageHelper.saveImage.
     * validateImageUrl drops a leading slash before appending, so the trailing slash here is what
     * separates host and path.
     */
    public static final String BASE_URL = "https://co-dev.example/";

}
