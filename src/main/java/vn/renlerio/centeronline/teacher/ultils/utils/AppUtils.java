package vn.renlerio.centeronline.teacher.ultils.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.text.Normalizer;

import vn.renlerio.centeronline.teacher.ultils.CommonUtils;
import vn.renlerio.centeronline.teacher.ultils.Constants;

/**
 * Static helpers of the screens: HTML content in a web view, accent-free text for searching, and
 * the storage and camera permission checks.
 */
public class AppUtils {
    private static final int REQUEST_CAMERA = 2;

    public static void setWebViewContent(WebView webView, String content) {
        CommonUtils.setWebViewContent(webView, content, false);
    }

    /**
     * Removes Vietnamese accents (đ/Đ included) and keeps the case; a null text gives "".
     */
    public static String unAccent(String text) {
        if (text == null) return "";
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").replace('đ', 'd').replace('Đ', 'D');
    }

    /**
     * True when storage can be written; otherwise asks for the permission and returns false.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, Constants.PERMISSIONS_STORAGE, Constants.REQUEST_EXTERNAL_STORAGE);
        return false;
    }

    /**
     * True when the camera may be used; otherwise asks for the permission and returns false.
     */
    public static boolean verifyCameraPermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        return false;
    }
}
