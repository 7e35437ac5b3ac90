// Stand-in for the unserved org.wordpress.aztec library: a row of bold/italic/underline buttons toggling that style on the editor's selection.
package org.wordpress.aztec.toolbar;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.AztecTextFormat;

/**
 * Offers only bold, italic and underline buttons toggling plain Android spans on the selection;
 * Aztec's toolbar also has heading, list, link, media and HTML buttons and uses its own span
 * types.
 */
public class AztecToolbar extends LinearLayout {
    private AztecText editor;
    private IAztecToolbarClickListener listener;

    public AztecToolbar(Context context) {
        this(context, null);
    }

    public AztecToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addButton("B", AztecTextFormat.FORMAT_BOLD);
        addButton("I", AztecTextFormat.FORMAT_ITALIC);
        addButton("U", AztecTextFormat.FORMAT_UNDERLINE);
    }

    /**
     * Aztec's toolbar takes a source view editor here and gets its listener through
     * setToolbarListener.
     */
    public void setEditor(AztecText editor, IAztecToolbarClickListener listener) {
        this.editor = editor;
        this.listener = listener;
    }

    private void addButton(String label, AztecTextFormat format) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            if (editor == null) return;
            toggle(format);
            if (listener != null) listener.onToolbarFormatButtonClicked(format, false);
        });
        addView(button);
    }

    /** Removes the style where the selection already has it, else applies it to the selection. */
    private void toggle(AztecTextFormat format) {
        int start = editor.getSelectionStart();
        int end = editor.getSelectionEnd();
        if (start >= end) return;
        Editable text = editor.getText();
        boolean removed = false;
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            if (format == AztecTextFormat.FORMAT_UNDERLINE ? span instanceof UnderlineSpan
                    : span instanceof StyleSpan && ((StyleSpan) span).getStyle() == style(format)) {
                text.removeSpan(span);
                removed = true;
            }
        }
        if (!removed) {
            CharacterStyle span = format == AztecTextFormat.FORMAT_UNDERLINE ? new UnderlineSpan() : new StyleSpan(style(format));
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private static int style(AztecTextFormat format) {
        return format == AztecTextFormat.FORMAT_BOLD ? Typeface.BOLD : Typeface.ITALIC;
    }
}
