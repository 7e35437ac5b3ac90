/*
 * Writes messages at error level, but only while Constants.ENABLE_LOG is true.
 */
package vn.renlerio.centeronline.teacher.ultils;

import android.util.Log;

public class LogUtils {
    public static void prLog(String tag, String content) {
        if (Constants.ENABLE_LOG) {
            Log.e(tag, content);
        }
    }
}
