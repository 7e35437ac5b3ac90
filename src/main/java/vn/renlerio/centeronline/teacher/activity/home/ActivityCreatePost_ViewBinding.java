/*
 * Connects ActivityCreatePost's view fields to the views under a root view. The constructor looks
 * up each required id and assigns the result to the matching field, failing if any id is missing.
 * unbind clears those fields again. The one-argument constructor uses the activity window's decor
 * view as the root.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

import vn.renlerio.centeronline.teacher.R;

public class ActivityCreatePost_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ActivityCreatePost target;

  public ActivityCreatePost_ViewBinding(ActivityCreatePost target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCreatePost_ViewBinding(ActivityCreatePost target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent under source, and names the field in the
    // message.
    target.vPickFromGallery = Utils.findRequiredView(source, R.id.iv_pick_from_gallery, "field 'vPickFromGallery'");
    target.vCaptureImage = Utils.findRequiredView(source, R.id.iv_capture_image, "field 'vCaptureImage'");
    target.eContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'eContent'", AztecText.class);
    target.aztecToolbar = Utils.findRequiredViewAsType(source, R.id.formatting_toolbar, "field 'aztecToolbar'", AztecToolbar.class);
    target.ivAddLink = Utils.findRequiredViewAsType(source, R.id.iv_add_link, "field 'ivAddLink'", ImageView.class);
    target.mImageSampleRecycler = Utils.findRequiredViewAsType(source, R.id.images_sample, "field 'mImageSampleRecycler'", RecyclerView.class);
    target.mShareSpn = Utils.findRequiredViewAsType(source, R.id.activity_post_share_with_spn, "field 'mShareSpn'", TextView.class);
    target.importantCb = Utils.findRequiredViewAsType(source, R.id.important_cb, "field 'importantCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ActivityCreatePost target = this.target;
    // A second unbind call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.vPickFromGallery = null;
    target.vCaptureImage = null;
    target.eContent = null;
    target.aztecToolbar = null;
    target.ivAddLink = null;
    target.mImageSampleRecycler = null;
    target.mShareSpn = null;
    target.importantCb = null;
  }
}
