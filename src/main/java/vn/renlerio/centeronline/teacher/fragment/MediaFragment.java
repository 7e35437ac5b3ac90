/*
 * Shows one Media item full screen, choosing the viewer from its type and link. A video whose link
 * yields a YouTube id plays in an embedded player. A video link without an id is handed to an
 * external app if it points at Google Drive, which also finishes the host activity, and otherwise
 * loads in a JavaScript-enabled WebView. Any other type is loaded by Glide as a bitmap into a
 * zoomable image view, with a progress bar shown until loading ends. setMedia must be called
 * before the view is created, because onCreateView reads media directly.
 */
package vn.renlerio.centeronline.teacher.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import vn.renlerio.centeronline.teacher.GlideApp;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.YouTubeHelper;
import vn.renlerio.centeronline.teacher.models.Media;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.customView.TouchImageView;

public class MediaFragment extends Fragment {

    Media media;
    private String idVideo;
    TouchImageView imageViewPreview;
    /**
     * Set only when the embedded player reports ready, so it stays null while loading and onPause
     * skips the pause then.
     */
    YouTubePlayer youTubePlayer;
    YouTubePlayerView youtube;


    public void setMedia(Media media) {
        this.media = media;
    }

    @Override
    public void onPause() {
        LogUtils.prLog("Media", "Pause");
        super.onPause();
        if (youTubePlayer != null)
            youTubePlayer.pause();
    }

    @Override
    public void onResume() {
        LogUtils.prLog("Media", "Resume");
        super.onResume();
        // Resets the zoom to 1 so an image zoomed earlier shows at its base scale when the
        // fragment returns.
        if (imageViewPreview != null)
            imageViewPreview.setZoom(1f);
    }

    @Override
    public void onDestroy() {
        LogUtils.prLog("Media", "Destroy");
        super.onDestroy();
        // youtube is assigned in onCreateView, so this release relies on the view having been
        // created.
        youtube.release();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the instance retained, fields such as media and youtube survive a configuration
        // change while the view is rebuilt.
        setRetainInstance(true);
        LogUtils.prLog("Album", "create view");
        View view = inflater.inflate(R.layout.image_fullscreen_preview, container, false);
        imageViewPreview = view.findViewById(R.id.image_preview);
        // A retained instance may still hold the previous player view. That view is released and
        // the old player dropped before the new one is bound.
        if (youtube != null) {
            youtube.release();
            youTubePlayer = null;
        }
        youtube = view.findViewById(R.id.youtube_player_view);
        WebView wv = view.findViewById(R.id.wv);
        ProgressBar progressBar = view.findViewById(R.id.progress);

        // media type 1 is a video link, anything else is an image
        if (media.getMediaType().equals(Media.TYPE_VIDEO)) {
            // An empty id means the link is not recognised as a YouTube link, so one of the
            // fallbacks below is used.
            idVideo = YouTubeHelper.extractVideoIdFromUrl(media.getLink());
            if (TextUtils.isEmpty(idVideo)) {
                if (media.getLink().contains("drive.google.com")) {
                    // The host activity is finished, and the Drive link is opened by whichever app
                    // handles the URI.
                    requireActivity().finish();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(media.getLink())));
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    youtube.setVisibility(View.GONE);
                    wv.setVisibility(View.VISIBLE);
                    // The progress bar shown here is then toggled by the WebView client on each
                    // page start and finish.
                    initWebView(wv, progressBar);
                    wv.loadUrl(media.getLink());
                }
            } else {
                initYoutube();
                wv.setVisibility(View.GONE);
                youtube.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        } else {
            youtube.setVisibility(View.GONE);
            wv.setVisibility(View.GONE);
            imageViewPreview.setVisibility(View.VISIBLE);
            imageViewPreview.setMaxZoom(4f);
            progressBar.setVisibility(View.VISIBLE);
            // Without an activity, nothing is loaded and the progress bar stays visible.
            if (getActivity() != null) {
                // A quarter-size thumbnail loads alongside the full image. The cache key includes
                // a signature derived from the link, and both original and transformed data are
                // cached on disk. The HTTP timeout is 15000 ms.
                GlideApp
                        .with(getActivity())
                        .asBitmap()
                        .load(GlideHelper.validateImageUrl(media.getLink()))
                        .error(R.drawable.ic_image_not_found)
                        .thumbnail(0.25f)
                        .signature(new ObjectKey("https://media-host.example/" + media.getLink()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .set(HttpGlideUrlLoader.TIMEOUT, 15000)
                        .listener(new RequestListener<Bitmap>() {
                            // Both callbacks only hide the progress bar and return false, so Glide
                            // still passes the outcome on to the target.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // Can run for the thumbnail first and then again for the full
                                // image, each time replacing the shown bitmap.
                                imageViewPreview.setImageBitmap(bitmap);
                                progressBar.setVisibility(View.GONE);
                            }
                        });
            }
        }

        return view;
    }

    /**
     * Initialises the player asynchronously. When ready, the player is stored for onPause and the
     * video is loaded from 0 seconds, so idVideo must be set before this call.
     */
    private void initYoutube() {
        youtube.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                MediaFragment.this.youTubePlayer = youTubePlayer;
                youTubePlayer.loadVideo(idVideo, 0);
            }
        }, true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView, ProgressBar progressBar) {
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport zooms pages out to fit the screen width, and the
        // single-column algorithm puts content into one column.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }
}
