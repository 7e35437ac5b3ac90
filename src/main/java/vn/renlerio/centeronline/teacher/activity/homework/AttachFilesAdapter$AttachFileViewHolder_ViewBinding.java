/*
 * Assigns the three view fields of an AttachFileViewHolder from its item view, and later clears
 * them. Each binding can be unbound only once.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.renlerio.centeronline.teacher.R;

public class AttachFilesAdapter$AttachFileViewHolder_ViewBinding implements Unbinder {
  private AttachFilesAdapter.AttachFileViewHolder target;

  /**
   * Looks up each required view in source by its id and stores it in the matching holder field. A
   * missing view, or one of the wrong type, makes the lookup fail instead of leaving the field
   * null.
   */
  public AttachFilesAdapter$AttachFileViewHolder_ViewBinding(
      AttachFilesAdapter.AttachFileViewHolder target, View source) {
    this.target = target;

    target.descriptionEt = Utils.findRequiredViewAsType(source, R.id.item_attach_desc_tv, "field 'descriptionEt'", TextView.class);
    target.imageRiv = Utils.findRequiredViewAsType(source, R.id.item_attach_image_riv, "field 'imageRiv'", RoundedImageView.class);
    target.linkTv = Utils.findRequiredViewAsType(source, R.id.item_attach_link_tv, "field 'linkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AttachFilesAdapter.AttachFileViewHolder target = this.target;
    // A second call to unbind ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionEt = null;
    target.imageRiv = null;
    target.linkTv = null;
  }
}
