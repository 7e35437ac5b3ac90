/*
 * Connects a HomeWorkActivity's layout views to the activity's fields and sends taps on the edit
 * icon to clickEdit(); unbind() later clears all of it. Either constructor does the lookups at
 * once. The one-argument form searches from the window's decor view, and the two-argument form
 * searches from any given root. Between construction and unbind() the activity's fields point at
 * live views. unbind() may run only once.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  private HomeWorkActivity target;

  private View editIv;

  @UiThread
  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    // Searches from the decor view, so the activity's content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkActivity_ViewBinding(final HomeWorkActivity target, View source) {
    this.target = target;

    View view;
    target.homeworkRv = Utils.findRequiredViewAsType(source, R.id.act_homework_rv, "field 'homeworkRv'", RecyclerView.class);
    target.homeworkSrl = Utils.findRequiredViewAsType(source, R.id.act_homework_srl, "field 'homeworkSrl'", SwipeRefreshLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.act_homework_back_iv, "field 'backIv'", ImageView.class);
    // The edit icon is both a field and a click target, so it is looked up once and then cast. The
    // description names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.act_homework_edit_iv, "field 'editIv' and method 'clickEdit'");
    target.editIv = Utils.castView(view, R.id.act_homework_edit_iv, "field 'editIv'", ImageView.class);
    // Kept so unbind() can detach the listener even after the activity's field has been nulled.
    editIv = view;
    // The debouncing listener lets quick repeated taps trigger only one clickEdit() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEdit();
      }
    });
    target.layoutReload = Utils.findRequiredView(source, R.id.layout_reload, "field 'layoutReload'");
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.act_homework_search_edt, "field 'searchEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkActivity target = this.target;
    // A second unbind() fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeworkRv = null;
    target.homeworkSrl = null;
    target.backIv = null;
    target.editIv = null;
    target.layoutReload = null;
    target.searchEdt = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    editIv.setOnClickListener(null);
    editIv = null;
  }
}
