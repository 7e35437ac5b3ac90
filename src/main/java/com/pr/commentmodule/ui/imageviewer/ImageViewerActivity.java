/*
 * Injects itself, inflates the viewer layout, makes the close icon call finish, and has Glide load
 * the given URL into the full-screen image.
 */
package com.pr.commentmodule.ui.imageviewer;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseActivity;

/**
 * Full-screen view of a comment's image, given as the "url" extra.
 */
public class ImageViewerActivity extends BaseActivity implements ImageViewerViewComment {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.comment_image_viewer_activity);
        ImageView imageView = findViewById(R.id.comment_image_viewer_iv);
        findViewById(R.id.comment_image_viewer_close_iv).setOnClickListener(v -> finish());
        // A missing or failing url shows the no_image drawable. Glide ties the request to this
        // activity, so the load stops when the activity is destroyed.
        Glide.with(this)
                .load(getIntent().getStringExtra("url"))
                .error(R.drawable.no_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }
}
