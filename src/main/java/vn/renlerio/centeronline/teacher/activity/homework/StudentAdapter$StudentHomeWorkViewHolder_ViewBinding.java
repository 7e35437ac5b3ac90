/*
 * Looks up the eight views of one homework student row in an inflated item view, stores them in
 * the holder's fields, and clears them again on unbind. The constructor must run first; unbind can
 * then succeed only once.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.renlerio.centeronline.teacher.R;

public class StudentAdapter$StudentHomeWorkViewHolder_ViewBinding implements Unbinder {
  private StudentAdapter.StudentHomeWorkViewHolder target;

  @UiThread
  public StudentAdapter$StudentHomeWorkViewHolder_ViewBinding(
      StudentAdapter.StudentHomeWorkViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarIv'", CircleImageView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_homework_student_date_tv, "field 'dateTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.item_homework_student_desc_tv, "field 'descTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.item_homework_student_status_tv, "field 'statusTv'", TextView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.item_homework_student_student_name_tv, "field 'studentNameTv'", TextView.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.item_homework_student_index_tv, "field 'indexTv'", TextView.class);
    target.commentCountTv = Utils.findRequiredViewAsType(source, R.id.item_homework_student_comment_count_tv, "field 'commentCountTv'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAdapter.StudentHomeWorkViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // holder.
    this.target = null;

    target.avatarIv = null;
    target.dateTv = null;
    target.descTv = null;
    target.statusTv = null;
    target.studentNameTv = null;
    target.indexTv = null;
    target.commentCountTv = null;
    target.tvNickname = null;
  }
}
