/*
 * Connects HomeworkCommentFragment's view fields and its sendPoint click to an inflated layout,
 * and clears them again in unbind. The constructor looks up each id in source, checks its type and
 * stores the view on the fragment; a missing or mistyped view throws at once. The send button's
 * view is also kept here so that unbind can remove its click listener.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.ultils.customView.RigidWebView;

public class HomeworkCommentFragment_ViewBinding implements Unbinder {
  private HomeworkCommentFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View tvSendPointView;

  @UiThread
  public HomeworkCommentFragment_ViewBinding(final HomeworkCommentFragment target, View source) {
    this.target = target;

    View view;
    target.filesRv = Utils.findRequiredViewAsType(source, R.id.frag_hand_in_attach_files_rv, "field 'filesRv'", RecyclerView.class);
    target.descWv = Utils.findRequiredViewAsType(source, R.id.fragment_hand_in_desc_wv, "field 'descWv'", RigidWebView.class);
    target.noteEdt = Utils.findRequiredViewAsType(source, R.id.frag_hand_in_note_tv, "field 'noteEdt'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.frag_hand_in_comment_tv, "field 'commentTv'", TextView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.frag_hand_in_student_name_tv, "field 'studentNameTv'", TextView.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.frag_hand_in_class_index_tv, "field 'indexTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.frag_hand_in_class_date_tv, "field 'dateTv'", TextView.class);
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.frag_hand_in_class_name_tv, "field 'classNameTv'", TextView.class);
    target.headerView = Utils.findRequiredView(source, R.id.header_view, "field 'headerView'");
    target.backIv = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'backIv'", ImageView.class);
    target.edtPoint = Utils.findRequiredViewAsType(source, R.id.edt_point, "field 'edtPoint'", EditText.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_point, "field 'tvSendPoint' and method 'sendPoint'");
    target.tvSendPoint = Utils.castView(view, R.id.tv_send_point, "field 'tvSendPoint'", TextView.class);
    tvSendPointView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
    // handled, which keeps a quick double tap from calling sendPoint twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendPoint();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkCommentFragment target = this.target;
    // A second unbind throws here instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views while the fragment object lives on.
    target.filesRv = null;
    target.descWv = null;
    target.noteEdt = null;
    target.commentTv = null;
    target.studentNameTv = null;
    target.indexTv = null;
    target.dateTv = null;
    target.classNameTv = null;
    target.headerView = null;
    target.backIv = null;
    target.edtPoint = null;
    target.edtNote = null;
    target.tvSendPoint = null;

    // Removing the listener stops the button from holding on to the fragment.
    tvSendPointView.setOnClickListener(null);
    tvSendPointView = null;
  }
}
