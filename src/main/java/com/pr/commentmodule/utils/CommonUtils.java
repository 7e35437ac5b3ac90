/*
 * Groups stateless static helpers: a loading dialog, a connectivity check, relative-time text,
 * opening links in another app, and string fixes for HTML links and accents. None of them keeps
 * state between calls, so any screen that holds a context can use them.
 */
package com.pr.commentmodule.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.format.DateUtils;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import java.text.Normalizer;
import java.util.regex.Matcher;

import org.joda.time.DateTime;

/**
 * Small helpers shared by the comment screens (and, through the app's CommonUtils, by the app).
 */
public class CommonUtils {

    /**
     * A spinner dialog that the user cannot cancel; null without a context.
     */
    public static AlertDialog showLoadingDialog(Context context) {
        if (context == null) return null;
        // The dialog is returned unshown; the caller shows it and dismisses it.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The transparent window background leaves only the spinner visible. The null check covers
        // a dialog whose window is not available.
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a ConnectivityManager counts as offline.
        if (cm == null) return false;
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * For example "5 minutes ago", "2 days ago"; under a minute reads as "0 minutes ago".
     */
    public static String toRelativeTime(Context context, DateTime time) {
        // MINUTE_IN_MILLIS is the smallest unit, so times are rounded to whole minutes. A future
        // time reads like "In 5 minutes".
        return DateUtils.getRelativeTimeSpanString(time.getMillis(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Opens a link in the app that handles it (browser, YouTube).
     */
    public static void openWebView(Context context, String url) {
        startWebView(context, url);
    }

    public static void startWebView(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
        // viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Makes root-relative src and href links absolute against baseUrl, e.g. src="/a.png" gives
     * src="https://host/a.png"; a null content gives "".
     */
    public static String validateHtml(String baseUrl, String content) {
        if (content == null) return "";
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        // The lookahead (?!/) skips protocol-relative links such as src="//cdn/x.js".
        // quoteReplacement stops any $ or \ in the base from being read as a group reference, and
        // $2 keeps the original quote style.
        return content.replaceAll("(src|href)=([\"'])/(?!/)", "$1=$2" + Matcher.quoteReplacement(base) + "/");
    }

    /**
     * Strips Vietnamese and other accents: "Đặng Thị Ánh" gives "Dang Thi Anh"; null gives "".
     */
    public static String unAccent(String s) {
        if (s == null) return "";
        // NFD splits each accented letter into a base letter plus combining marks, which the regex
        // then removes. đ and Đ do not decompose this way, so they are replaced by hand.
        String normalized = Normalizer.normalize(s, Normalizer.Form.NFD);
        return normalized.replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .replace('đ', 'd').replace('Đ', 'D');
    }
}
