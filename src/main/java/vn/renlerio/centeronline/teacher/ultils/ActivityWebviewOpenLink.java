/*
 * An activity that loads one link and reports each page start to up to two listeners. onCreate
 * registers with EventBus first, so a sticky OnUrlListenerPublish that was already posted arrives
 * during register and sets publishedListener before the first page loads. onDestroy unregisters.
 * The progress dialog is built in onCreate, so showLoading and hideLoading work only after that.
 */
package vn.renlerio.centeronline.teacher.ultils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.event.OnUrlListenerPublish;
import vn.renlerio.centeronline.teacher.ultils.utils.locale.LocaleHelper;

/**
 * Opens the "url" extra in a web view that keeps links inside it. Every page the view starts
 * loading, the first one included, is reported to the listener set with setUrlListener and to
 * the one an OnUrlListenerPublish sticky event brought. A subclass may set its own content view,
 * holding a web view with id webview, before calling onCreate.
 */
public class ActivityWebviewOpenLink extends AppCompatActivity {
    /**
     * May be null, in which case page starts are not reported to it.
     */
    private UrlListener urlListener;
    /**
     * Filled from the sticky event and held apart from urlListener, so neither listener replaces
     * the other.
     */
    private UrlListener publishedListener;
    private ProgressDialog progressDialog;

    /**
     * The query parameters of a link, decoded; for example "...?success=1" gives {success=1}.
     */
    public static Map<String, String> getQueryMap(String url) {
        Map<String, String> map = new HashMap<>();
        Uri uri = Uri.parse(url);
        // getQueryParameter returns the first value of a repeated name, so "?a=1&a=2" maps a to 1;
        // getQueryParameterNames throws for a non-hierarchical URI such as mailto:.
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }

    public void setUrlListener(UrlListener urlListener) {
        this.urlListener = urlListener;
    }

    /**
     * Taken once: the sticky event is removed so that a later page does not report to it.
     */
    @Subscribe(sticky = true)
    public void onEvent(OnUrlListenerPublish event) {
        publishedListener = event.urlListener;
        EventBus.getDefault().removeStickyEvent(event);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // A subclass that already set its layout supplies its own web view; the default layout is
        // used only when none is found.
        WebView webView = findViewById(R.id.webview);
        if (webView == null) {
            setContentView(R.layout.activity_webview_open_link);
            webView = findViewById(R.id.webview);
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.str_loading));

        webView.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient makes the view load followed links itself instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (urlListener != null) urlListener.onLoadUrl(url);
                if (publishedListener != null) publishedListener.onLoadUrl(url);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed, so the dialog does not outlive it.
        progressDialog.dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public void showLoading() {
        progressDialog.show();
    }

    public void hideLoading() {
        progressDialog.dismiss();
    }
}
