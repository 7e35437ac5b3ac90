/*
 * Fills the six view fields of one HomeWorkAdapter row holder from its item view and clears them
 * on unbind(). The holder calls ButterKnife.bind(this, itemView) in its constructor, so each row
 * gets its own instance. It holds no click wiring; the holder sets its own listener on rootView.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.advancewebview.rigid.RigidWebView;

import vn.renlerio.centeronline.teacher.R;

public class HomeWorkAdapter$HomeWorkViewHolder_ViewBinding implements Unbinder {
  private HomeWorkAdapter.HomeWorkViewHolder target;

  @UiThread
  public HomeWorkAdapter$HomeWorkViewHolder_ViewBinding(HomeWorkAdapter.HomeWorkViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the given
    // class, so a layout change fails as soon as a row is created.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.item_homework_course_count_tv, "field 'countTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.item_homework_course_desc_tv, "field 'descTv'", RigidWebView.class);
    target.studentCountTv = Utils.findRequiredViewAsType(source, R.id.item_homework_student_count_tv, "field 'studentCountTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_homework_course_date_tv, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_homework_course_time_tv, "field 'timeTv'", TextView.class);
    // rootView is fetched as a plain View because it is only used as a click target.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkAdapter.HomeWorkViewHolder target = this.target;
    // As in the other bindings, a second unbind() throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countTv = null;
    target.descTv = null;
    target.studentCountTv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.rootView = null;
  }
}
