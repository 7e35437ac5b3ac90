/*
 * Binds the four views of one student row (avatar, check box, id text, name text) into a
 * StudentAdapter.StudentViewHolder, and nulls them on unbind. The row layout must contain each id
 * with a view of the stated type, because findRequiredViewAsType fails otherwise. unbind works
 * only once; after target has been set to null, a second call throws IllegalStateException.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.renlerio.centeronline.teacher.R;

public class StudentAdapter$StudentViewHolder_ViewBinding implements Unbinder {
  private StudentAdapter.StudentViewHolder target;

  @UiThread
  public StudentAdapter$StudentViewHolder_ViewBinding(StudentAdapter.StudentViewHolder target,
      View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.item_student_filter_avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.selectCb = Utils.findRequiredViewAsType(source, R.id.item_student_filter_cb, "field 'selectCb'", CheckBox.class);
    target.studentIdTv = Utils.findRequiredViewAsType(source, R.id.item_student_filter_id_tv, "field 'studentIdTv'", TextView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.item_student_filter_name_tv, "field 'studentNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after the guard has cleared this.target.
    StudentAdapter.StudentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.selectCb = null;
    target.studentIdTv = null;
    target.studentNameTv = null;
  }
}
