/*
 * Connects DailyEvaluationActivity's rvAbsents field to the recycler_view view and clears it again
 * on unbind. The one-argument constructor binds against the window's decor view. unbind nulls the
 * target, so a second call throws IllegalStateException.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class DailyEvaluationActivity_ViewBinding implements Unbinder {
  private DailyEvaluationActivity target;

  @UiThread
  public DailyEvaluationActivity_ViewBinding(DailyEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyEvaluationActivity_ViewBinding(DailyEvaluationActivity target, View source) {
    this.target = target;

    target.rvAbsents = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvAbsents'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAbsents = null;
  }
}
