/*
 * Connects the six TextView fields of an InsteadTeachAdapter row holder to the views with matching
 * ids in the row layout, and clears them again on unbind. Construction must come before unbind,
 * and unbind may run only once.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class InsteadTeachAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InsteadTeachAdapter.MyViewHolder target;

  public InsteadTeachAdapter$MyViewHolder_ViewBinding(InsteadTeachAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. The quoted field name appears in the error raised when the view is
    // missing or has another type.
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.item_instead_teach_class_index_tv, "field 'indexTv'", TextView.class);
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.item_instead_teach_class_name_tv, "field 'classNameTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_instead_teach_content_tv, "field 'contentTv'", TextView.class);
    target.teacherTv = Utils.findRequiredViewAsType(source, R.id.item_instead_teach_teacher_tv, "field 'teacherTv'", TextView.class);
    target.teachTimeTv = Utils.findRequiredViewAsType(source, R.id.item_instead_teach_time_tv, "field 'teachTimeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InsteadTeachAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTv = null;
    target.classNameTv = null;
    target.contentTv = null;
    target.teacherTv = null;
    target.teachTimeTv = null;
    target.timeTv = null;
  }
}
