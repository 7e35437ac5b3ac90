/*
 * Reads the about pages from dataLogin and shows the first one in a WebView; a missing or empty
 * list shows the empty message instead and loads nothing. Pages after the first are never shown.
 */
package vn.renlerio.centeronline.teacher.activity.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.models.dataLogin.About;

/**
 * The drawer's "about" screen: opens the first about page named in the login data, with that
 * page's title as the label.
 */
public class AboutActivity extends SuperActivity {

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.screen_about_title);
        setChildContentView(R.layout.activity_about);
        if (dataLogin.getAbout() == null || dataLogin.getAbout().isEmpty()) {
            showDataEmpty(R.string.screen_about_empty);
            return;
        }
        About about = dataLogin.getAbout().get(0);
        // An empty title keeps the fixed screen label set above.
        if (!TextUtils.isEmpty(about.getTieuDe())) {
            setLabel(about.getTieuDe());
        }
        WebView webView = findViewById(R.id.about_wv);
        // Links of the page open inside this screen.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(about.getDuongDan());
    }
}
