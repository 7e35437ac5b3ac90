// Stand-in for the unserved com.github.barteksc.pdfviewer library: renders nothing, only reads a PDF's page count and shows it as text.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public class Configurator {
        private final byte[] bytes;
        private OnErrorListener onError;
        private OnLoadCompleteListener onLoad;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        /** Nothing is drawn, so the fit policy does not matter. */
        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        /** Counts "/Type /Page" objects; the text and the callbacks are posted to the main thread. */
        public void load() {
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            int pages = 0;
            // The real view takes the page count from the document it decodes with Pdfium, not
            // from a text search.
            for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
            final int count = pages;
            new Handler(Looper.getMainLooper()).post(() -> {
                // Only the %PDF header is checked here; the real view reports through onError any
                // document Pdfium cannot open.
                if (!text.startsWith("%PDF")) {
                    if (onError != null) onError.onError(new IOException("not a PDF document"));
                    return;
                }
                setText("PDF: " + count + (count == 1 ? " page" : " pages"));
                if (onLoad != null) onLoad.loadComplete(count);
            });
        }
    }
}
