// Stand-in for the unserved com.advancewebview library: a plain WebView usable from layouts.
package com.advancewebview.rigid;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RigidWebView extends WebView {
    public RigidWebView(Context context) {
        super(context);
    }

    public RigidWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
