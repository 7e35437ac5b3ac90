/*
 * Binds the search field and the student RecyclerView of ListStudentActivity by id, and releases
 * them again. The one-argument constructor searches from the activity's decor view. unbind nulls
 * both fields and the stored target, and a second call to unbind throws IllegalStateException.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class ListStudentActivity_ViewBinding implements Unbinder {
  private ListStudentActivity target;

  public ListStudentActivity_ViewBinding(ListStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListStudentActivity_ViewBinding(ListStudentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.edtSaerch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSaerch'", AppCompatEditText.class);
    target.rcvStudent = Utils.findRequiredViewAsType(source, R.id.rcv_student, "field 'rcvStudent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSaerch = null;
    target.rcvStudent = null;
  }
}
