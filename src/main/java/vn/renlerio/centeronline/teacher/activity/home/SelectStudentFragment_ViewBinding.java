/*
 * Binds SelectStudentFragment's four view fields to views found by id in the given root, and nulls
 * them again on unbind. findRequiredViewAsType fails when a view is missing or has another type,
 * so the layout must contain all four ids with matching classes. unbind works only once: the
 * second call throws because target has already been set to null.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class SelectStudentFragment_ViewBinding implements Unbinder {
  private SelectStudentFragment target;

  @UiThread
  public SelectStudentFragment_ViewBinding(SelectStudentFragment target, View source) {
    this.target = target;

    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.frag_select_student_back_iv, "field 'mBackIv'", ImageView.class);
    target.mDoneTv = Utils.findRequiredViewAsType(source, R.id.frag_select_student_save_tv, "field 'mDoneTv'", TextView.class);
    target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.frag_select_student_edt, "field 'mSearchEdt'", EditText.class);
    target.mStudentRv = Utils.findRequiredViewAsType(source, R.id.frag_select_student_rv, "field 'mStudentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the layout that was
    // bound.
    target.mBackIv = null;
    target.mDoneTv = null;
    target.mSearchEdt = null;
    target.mStudentRv = null;
  }
}
