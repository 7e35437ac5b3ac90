/*
 * Binds the two views named by AbsentActivity's @BindView fields, looking each one up by id under
 * a root view and casting it, and clears them again in unbind.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class AbsentActivity_ViewBinding implements Unbinder {
  private AbsentActivity target;

  public AbsentActivity_ViewBinding(AbsentActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AbsentActivity_ViewBinding(AbsentActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type.
    target.rvAbsents = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvAbsents'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    AbsentActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAbsents = null;
    target.tvNoData = null;
  }
}
