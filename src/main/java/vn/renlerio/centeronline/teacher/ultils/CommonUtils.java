/*
 * Renders an HTML snippet inside a WebView and routes every link tapped in it. YouTube links open
 * in the YouTube app, or in YoutubePlayerActivity when that app cannot take them, and all other
 * links go to the inherited startWebView. setWebViewContent first cleans the content and
 * configures the view. It installs the link handler before loading the page, so the handler is
 * already in place when a link can first be followed.
 */
package vn.renlerio.centeronline.teacher.ultils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pr.commentmodule.utils.YouTubeHelper;

import vn.renlerio.centeronline.teacher.activity.YoutubePlayerActivity;

public class CommonUtils extends com.pr.commentmodule.utils.CommonUtils {

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    public static void setWebViewContent(final WebView webView, String content, boolean isStyleLogo) {
        final String htmlForm;

        String baseUrl = Constants.BASE_URL;
        // The content goes through the inherited validateHtml together with BASE_URL before it is
        // wrapped, so whatever that call rewrites is what gets rendered.
        content = validateHtml(baseUrl, content);

        if (webView.getSettings() != null) {
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        }

        // A hardware layer is used only when the view is already hardware accelerated; otherwise
        // the view gets no layer at all.
        int webViewLayerType = webView.isHardwareAccelerated() ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE;
        webView.setLayerType(webViewLayerType, null);

        // The style block caps images and iframes at the body width with automatic height, so wide
        // media does not force horizontal scrolling. HTML comments are matched non-greedily, so
        // each comment is removed on its own.
        htmlForm = "<style type=\"text/css\">@font-face{font-family:MyFont}" +
                "body{max-width:100%}" +
                "img{display:inline;height:auto;max-width:100%}" +
                "iframe{display:inline;height:auto;max-width:100%}</style>" +
                "<html><body><p line-height=\"1.5\" >" + content.replaceAll("<!--.*?-->", "").replaceAll("/^\\s+|\\s+$/g", "") + "</p></body></html>";
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String videoId = YouTubeHelper.extractVideoIdFromUrl(url);
                if (!TextUtils.isEmpty(videoId)) {
                    try {
                        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
                        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            // If no activity can handle the vnd.youtube intent, the in-app player
                            // gets the original url instead.
                            webView.getContext().startActivity(appIntent);
                        } catch (ActivityNotFoundException ex) {
                            startYoutubePlayerView(webView, url);
                        }
                    } catch (Exception e) {
                        startYoutubePlayerView(webView, url);
                    }
                } else {
                    startWebView(webView.getContext(), url);
                }
                // Returning true means the WebView never navigates by itself; every link is
                // consumed by this handler.
                return true;
            }
        });
        webView.loadDataWithBaseURL("", htmlForm, "text/html; charset=utf-8", "utf-8", "");
    }

    /**
     * NEW_TASK lets the player start from the view's context even when that context is not an
     * activity; the full url travels under the url extra.
     */
    public static void startYoutubePlayerView(WebView view, String url) {
        Intent intent = new Intent(view.getContext(), YoutubePlayerActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
