/*
 * Fills the holder's homeworkIv from the item layout when the binding is built, and nulls it in
 * unbind. The look-up throws if the id is missing or the view is not an ImageView, and calling
 * unbind a second time also throws.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class ImageHomeWorkAdapter$HolderImageHomeWork_ViewBinding implements Unbinder {
  private ImageHomeWorkAdapter.HolderImageHomeWork target;

  @UiThread
  public ImageHomeWorkAdapter$HolderImageHomeWork_ViewBinding(ImageHomeWorkAdapter.HolderImageHomeWork target,
      View source) {
    this.target = target;

    target.homeworkIv = Utils.findRequiredViewAsType(source, R.id.it_image_homework_iv, "field 'homeworkIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageHomeWorkAdapter.HolderImageHomeWork target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeworkIv = null;
  }
}
