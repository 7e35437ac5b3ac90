/*
 * Binds AbsentDetailActivity's views by id and wires two click handlers, then undoes all of it in
 * unbind. The constructor looks up each view in the source tree and writes it into the activity's
 * fields. It also keeps the two clickable views so their listeners can be cleared later. unbind
 * nulls the fields and listeners so nothing here holds the views or the activity once the screen
 * is gone, and it may be called only once.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

/**
 * target is held until unbind; a null target marks the bindings as already cleared.
 */
public class AbsentDetailActivity_ViewBinding implements Unbinder {
  private AbsentDetailActivity target;
  private View updateAbsent;
  private View viewMore;

  public AbsentDetailActivity_ViewBinding(AbsentDetailActivity target) {
    // The one-argument form binds against the whole window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public AbsentDetailActivity_ViewBinding(final AbsentDetailActivity target, View source) {
    this.target = target;

    // The required lookups throw IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.sentTime = Utils.findRequiredViewAsType(source, R.id.tv_sent_time, "field 'sentTime'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'reason'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    target.noteAccept = Utils.findRequiredViewAsType(source, R.id.tv_note_accept, "field 'noteAccept'", TextView.class);
    target.countComment = Utils.findRequiredViewAsType(source, R.id.tv_count_comment, "field 'countComment'", TextView.class);
    // The view is looked up once and serves both as the viewMore field and as the click target.
    View view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'viewMore' and method 'onViewMoreClicked'");
    target.viewMore = Utils.castView(view, R.id.tv_view_more, "field 'viewMore'", TextView.class);
    viewMore = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap calls onViewMoreClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewMoreClicked();
      }
    });
    target.rvTimetable = Utils.findRequiredViewAsType(source, R.id.rv_timetables, "field 'rvTimetable'", RecyclerView.class);
    target.tvChangeStatus = Utils.findRequiredViewAsType(source, R.id.tv_change_status, "field 'tvChangeStatus'", TextView.class);
    // This button has no field on the activity; only the binding keeps it, so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_update_absent, "method 'approveAbsentRequest'");
    updateAbsent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.approveAbsentRequest();
      }
    });
  }

  @Override
  public void unbind() {
    AbsentDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.sentTime = null;
    target.reason = null;
    target.status = null;
    target.noteAccept = null;
    target.countComment = null;
    target.viewMore = null;
    target.rvTimetable = null;
    target.tvChangeStatus = null;

    // Listeners are cleared through the stored views, because the target's fields were just nulled
    // and the update button never had a field.
    viewMore.setOnClickListener(null);
    viewMore = null;
    updateAbsent.setOnClickListener(null);
    updateAbsent = null;
  }
}
