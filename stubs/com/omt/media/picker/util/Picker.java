// Stand-in for the unserved com.omt.media.picker library: asks for photos/videos with an ACTION_GET_CONTENT intent through the given launcher.
package com.omt.media.picker.util;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

public class Picker {
    private final Builder builder;

    private Picker(Builder builder) {
        this.builder = builder;
    }

    /** Video is offered only when limitVideo is above 0; more than one item in total allows multiple picks. */
    public void startActivity(FragmentActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (builder.limitVideo > 0) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.limitPhoto + builder.limitVideo > 1);
        builder.resultLauncher.launch(intent);
    }

    public static class Builder {
        private int limitPhoto;
        private int limitVideo;
        private ActivityResultLauncher<Intent> resultLauncher;

        public Builder limitPhoto(int limit) {
            limitPhoto = limit;
            return this;
        }

        public Builder limitVideo(int limit) {
            limitVideo = limit;
            return this;
        }

        /** ACTION_GET_CONTENT can neither cap a video's length nor capture, so these three are not used. */
        public Builder setMaxVideoDuration(long duration) {
            return this;
        }

        public Builder canCapture(boolean canCapture) {
            return this;
        }

        public Builder fileProvider(String authority) {
            return this;
        }

        public Builder resultLauncher(ActivityResultLauncher<Intent> launcher) {
            resultLauncher = launcher;
            return this;
        }

        public Picker build() {
            return new Picker(this);
        }
    }
}
