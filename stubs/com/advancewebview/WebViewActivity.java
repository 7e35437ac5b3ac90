// Stand-in for the unserved com.advancewebview library: a full-screen WebView loading the "url" extra with the "header" HeaderObj list.
package com.advancewebview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        Map<String, String> headers = new HashMap<>();
        ArrayList<HeaderObj> headerObjs = getIntent().getParcelableArrayListExtra("header");
        if (headerObjs != null) {
            for (HeaderObj header : headerObjs) headers.put(header.getKey(), header.getValue());
        }
        webView.loadUrl(getIntent().getStringExtra("url"), headers);
    }
}
