/*
 * Provides small text helpers: a blank check that ignores spaces, newlines and tabs, and rendering
 * of an HTML string into a TextView.
 */
package vn.renlerio.centeronline.teacher.ultils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

public class CustomTextUtils {
    /**
     * Null or empty returns true. Otherwise spaces, newlines and tabs are removed, so a string
     * made only of those is empty, while one containing a carriage return is not.
     */
    public static boolean isEmpty(String content) {
        if (TextUtils.isEmpty(content)) return true;
        content = content.replace(" ", "");
        content = content.replace("\n", "");
        content = content.replace("\t", "");
        return TextUtils.isEmpty(content);
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public static void setHtml(TextView textView, String content) {
        // Null or empty content becomes an empty string, so Html.fromHtml always gets a value.
        if (StringUtils.isEmpty(content)) content = "";
        // From API 24 on, paragraphs, lists, list items, headings, divs and blockquotes are
        // separated by single line breaks. Older versions use the legacy parser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(content, Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        } else {
            textView.setText(Html.fromHtml(content));
        }
    }
}
