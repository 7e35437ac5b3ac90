/*
 * Wires the ten view fields of a StudentAttendanceViewHolder to child views of a row layout, then
 * releases them. The constructor looks up each view by id in the source view and casts it to the
 * field's declared type. unbind reverses this and may be called once per binding, because a second
 * call throws.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class StudentAssessmentAdapter$StudentAttendanceViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as already cleared.
   */
  private StudentAssessmentAdapter.StudentAttendanceViewHolder target;

  @UiThread
  public StudentAssessmentAdapter$StudentAttendanceViewHolder_ViewBinding(
      StudentAssessmentAdapter.StudentAttendanceViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent from source, and the
    // quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_assessment_student_name_tv, "field 'name'", TextView.class);
    target.additional = Utils.findRequiredViewAsType(source, R.id.item_assessment_nickname_tv, "field 'additional'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_assessment_avatar_iv, "field 'avatar'", ImageView.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.item_assessment_count_tv, "field 'index'", TextView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.item_assessment_published_cb, "field 'publish'", CheckBox.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_assessment_status_tv, "field 'status'", TextView.class);
    target.attendanceTimeTv = Utils.findRequiredViewAsType(source, R.id.item_assessment_attendance_tv, "field 'attendanceTimeTv'", TextView.class);
    target.trialTv = Utils.findRequiredViewAsType(source, R.id.item_assessment_trial_tv, "field 'trialTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.item_assessment_comment_count_tv, "field 'countTv'", TextView.class);
    target.evaluatedIv = Utils.findRequiredViewAsType(source, R.id.item_assessment_checked_iv, "field 'evaluatedIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudentAssessmentAdapter.StudentAttendanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind call fails at the check above.
    this.target = null;

    // Nulling each field stops the holder from keeping references to the row's views.
    target.name = null;
    target.additional = null;
    target.avatar = null;
    target.index = null;
    target.publish = null;
    target.status = null;
    target.attendanceTimeTv = null;
    target.trialTv = null;
    target.countTv = null;
    target.evaluatedIv = null;
  }
}
