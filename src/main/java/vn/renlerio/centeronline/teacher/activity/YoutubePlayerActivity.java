/*
 * Plays one YouTube video given as a URL extra and closes the screen when the video ends. onCreate
 * turns the URL into a video id. onStart either shows an error dialog that finishes the activity
 * when no id is available, or loads the video into the player view once the player is ready. A
 * listener keeps the current playback second in time, which is used to resume on a later load and
 * to seek after a configuration change. onDestroy releases the view.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pr.swalert.toast.ToastUtils;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.YouTubeHelper;

public class YoutubePlayerActivity extends AppCompatActivity {
    /**
     * Intent extra key holding the video URL.
     */
    public static final String KEY_URL = "url";
    private YouTubePlayer player;
    private YouTubePlayerTracker tracker;
    private String url;
    private YouTubePlayerView videoView;
    /**
     * Last playback position in seconds, updated from onCurrentSecond; it starts at 0, so the
     * first load plays from the beginning.
     */
    private float time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString(KEY_URL);
            // From here url holds the video id; a null result falls to the invalid-link dialog in
            // onStart.
            if (url != null)
                url = YouTubeHelper.extractVideoIdFromUrl(url);
        }
        setContentView(R.layout.activity_youtube_player);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With no id, the dialog's confirm button closes the activity and the player view is never
        // set up.
        if (url == null) {
            ToastUtils.showToastErrorConfirm(this, R.string.video_link_invalid)
                    .setConfirmClickListener(sweetAlertDialog -> {
                        finish();
                    });
            return;
        }
        videoView = findViewById(R.id.video_view);
        videoView.getYouTubePlayerWhenReady(youTubePlayer -> {
            tracker = new YouTubePlayerTracker();
            player = youTubePlayer;
            // Starting at the saved second means that when onStart runs again after the activity
            // returns to the foreground, playback resumes where it stopped rather than at 0.
            player.loadVideo(url, time);
            player.addListener(tracker);
            player.addListener(new YouTubePlayerListener() {
                @Override
                public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float v) {
                    YoutubePlayerActivity.this.time = v;
                }

                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                }

                @Override
                public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState playerState) {
                    // Finishing on ENDED closes the player as soon as the video has played
                    // through.
                    if (playerState.equals(PlayerConstants.PlayerState.ENDED)) {
                        finish();
                    }
                }

                @Override
                public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {

                }

                @Override
                public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {

                }

                @Override
                public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {

                }


                @Override
                public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError playerError) {

                }

                @Override
                public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String s) {

                }
            });
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // player stays null until the ready callback has run; once set, playback seeks back to the
        // saved second after a configuration change delivered here.
        if (player != null) {
            player.seekTo(time);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // videoView is assigned only in onStart when an id exists, so it can still be null here.
        if (videoView != null) {
            videoView.release();
        }
    }
}
