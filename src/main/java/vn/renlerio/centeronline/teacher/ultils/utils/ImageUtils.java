package vn.renlerio.centeronline.teacher.ultils.utils;

import android.content.Context;

/**
 * Lazy singleton for the create-post screen's image work; that screen only obtains it.
 */
public class ImageUtils {
    private static volatile ImageUtils instance;

    private ImageUtils() {
    }

    public static ImageUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageUtils.class) {
                if (instance == null) {
                    instance = new ImageUtils();
                }
            }
        }
        return instance;
    }
}
