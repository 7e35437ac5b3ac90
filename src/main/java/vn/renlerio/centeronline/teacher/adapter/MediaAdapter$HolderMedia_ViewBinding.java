/*
 * Wires the two image views of a MediaAdapter.HolderMedia to the views found in its item layout,
 * and clears them again on unbind; the constructor does the binding, and unbind may be called only
 * once.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class MediaAdapter$HolderMedia_ViewBinding implements Unbinder {
  private MediaAdapter.HolderMedia target;

  @UiThread
  public MediaAdapter$HolderMedia_ViewBinding(MediaAdapter.HolderMedia target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not an
    // ImageView, naming the quoted field in the message.
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imgThumbnail'", ImageView.class);
    target.youtubeIcon = Utils.findRequiredViewAsType(source, R.id.youtube_icon, "field 'youtubeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaAdapter.HolderMedia target = this.target;
    // The first unbind nulls target, so any second call fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumbnail = null;
    target.youtubeIcon = null;
  }
}
