/*
 * Holds a video code and a context kept through a WeakReference, so this object never keeps the
 * context from being garbage collected.
 */
package vn.renlerio.centeronline.teacher.ultils;

import android.content.Context;

import java.lang.ref.WeakReference;

public class YoutubePlayer {

    private WeakReference<Context> mContext;
    private String videoCode;

    public YoutubePlayer(Context context, String videoCode) {
        this.mContext = new WeakReference<>(context);
        this.videoCode = videoCode;
    }

    public void playVideo() {
    }
}
