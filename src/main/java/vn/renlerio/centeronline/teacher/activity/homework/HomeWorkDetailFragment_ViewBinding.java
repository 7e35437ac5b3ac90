/*
 * Fills HomeWorkDetailFragment's six view fields from its inflated layout, and unbind() nulls them
 * again. The fragment calls ButterKnife.bind(this, mView) in onCreateView, so these fields are
 * ready before onViewCreated uses them.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.ultils.customView.RigidWebView;

public class HomeWorkDetailFragment_ViewBinding implements Unbinder {
  private HomeWorkDetailFragment target;

  @UiThread
  public HomeWorkDetailFragment_ViewBinding(HomeWorkDetailFragment target, View source) {
    this.target = target;

    // Expects the app's own customView RigidWebView, the same class the fragment imports. A
    // different view class under this id makes the cast fail.
    target.descWv = Utils.findRequiredViewAsType(source, R.id.fragment_homework_desc_wv, "field 'descWv'", RigidWebView.class);
    target.studentRv = Utils.findRequiredViewAsType(source, R.id.fragment_homework_student_rv, "field 'studentRv'", RecyclerView.class);
    target.imageRcv = Utils.findRequiredViewAsType(source, R.id.fragment_homework_image_rcv, "field 'imageRcv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.fragment_homework_student_title_tv, "field 'titleTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'backIv'", ImageView.class);
    // headerView is a plain View because the fragment only toggles its visibility.
    target.headerView = Utils.findRequiredView(source, R.id.header_view, "field 'headerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkDetailFragment target = this.target;
    // A second unbind() throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descWv = null;
    target.studentRv = null;
    target.imageRcv = null;
    target.titleTv = null;
    target.backIv = null;
    target.headerView = null;
  }
}
