/*
 * Binds the view fields of an absence-request list row. The constructor looks up eight views by id
 * inside the row and stores them in the holder's fields. `unbind` clears them again and works once
 * per binding instance. `ButterKnife.bind` in the holder's constructor finds this class by the
 * holder's binary name plus the `_ViewBinding` suffix.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class AbsentAdapter$AbsentViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by `unbind`; a null value marks that this binding was
     * already cleared.
     */
    private AbsentAdapter.AbsentViewHolder target;

    @UiThread
    public AbsentAdapter$AbsentViewHolder_ViewBinding(AbsentAdapter.AbsentViewHolder target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails if the id is absent from `source` or the view is not the
        // given class. The quoted field description is what its error message reports, so a layout
        // missing `tv_name` stops holder creation at once.
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
        target.sentDate = Utils.findRequiredViewAsType(source, R.id.tv_sent_date, "field 'sentDate'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'reason'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
        target.tvChangeStatus = Utils.findRequiredViewAsType(source, R.id.tv_change_status, "field 'tvChangeStatus'", TextView.class);
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.item_absent_request_comment_tv, "field 'commentTv'", TextView.class);
        target.requestView = Utils.findRequiredViewAsType(source, R.id.item_absent_request_session_view, "field 'requestView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbsentAdapter.AbsentViewHolder target = this.target;
        // A second `unbind` on the same instance throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the holder even though the holder object lives on.
        this.target = null;

        target.name = null;
        target.avatar = null;
        target.sentDate = null;
        target.reason = null;
        target.status = null;
        target.tvChangeStatus = null;
        target.commentTv = null;
        target.requestView = null;
    }
}
