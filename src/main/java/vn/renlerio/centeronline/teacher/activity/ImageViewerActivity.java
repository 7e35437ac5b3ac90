/*
 * Shows one image from the url extra in a TouchImageView, loaded through GlideHelper; as a plain
 * AppCompatActivity it has no SuperActivity label, progress or EventBus registration.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.customView.TouchImageView;

/**
 * Full-screen, zoomable view of the image at the "url" extra (a homework attachment).
 */
public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        TouchImageView imageView = findViewById(R.id.image_viewer_iv);
        // Zoom is capped at a factor of 4.
        imageView.setMaxZoom(4f);
        GlideHelper.load(this, getIntent().getStringExtra("url")).into(imageView);
    }
}
