/*
 * Fills the picker holder's image, remove and done views from the square item layout when the
 * binding is built, and nulls them in unbind. Each look-up throws if its id is missing or the view
 * is not an ImageView, and a second unbind throws.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class ImagePickerAdapter$HolderImagePicker_ViewBinding implements Unbinder {
  private ImagePickerAdapter.HolderImagePicker target;

  @UiThread
  public ImagePickerAdapter$HolderImagePicker_ViewBinding(ImagePickerAdapter.HolderImagePicker target,
      View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.it_image_square_iv, "field 'imageIv'", ImageView.class);
    target.removeIv = Utils.findRequiredViewAsType(source, R.id.it_remove_image_square_iv, "field 'removeIv'", ImageView.class);
    target.doneIv = Utils.findRequiredViewAsType(source, R.id.it_done_iv, "field 'doneIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePickerAdapter.HolderImagePicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.removeIv = null;
    target.doneIv = null;
  }
}
