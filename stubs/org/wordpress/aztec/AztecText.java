// Stand-in for the unserved org.wordpress.aztec library: an EditText that reads and writes its styled text as HTML.
package org.wordpress.aztec;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AztecText extends EditText {
    public AztecText(Context context) {
        super(context);
    }

    public AztecText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Block tags leave trailing newlines behind; they are dropped. */
    public void fromHtml(String source, boolean isInit) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\n') end--;
        setText(text.delete(end, text.length()));
    }

    /**
     * Line breaks come out as <br>, a blank line as <br><br>, with no paragraph tags; empty text gives "".
     * Characters outside ASCII stay as they are (Html.toHtml writes them as &#NNNN; entities, which are turned back).
     */
    public String toPlainHtml(boolean withCursor) {
        // withCursor is ignored here, whereas the library adds a cursor marker tag to the HTML
        // when it is true.
        String html = Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                .replace("\n", "")
                .replaceAll("</p><p[^>]*>", "<br><br>")
                .replaceAll("</?p[^>]*>", "");
        Matcher m = Pattern.compile("&#(\\d+);").matcher(html);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(new String(Character.toChars(Integer.parseInt(m.group(1))))));
        return m.appendTail(out).toString();
    }
}
