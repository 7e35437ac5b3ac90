/*
 * Binds the four text fields of a timetable row. The constructor finds each view by id in the row
 * and assigns it to the holder. `unbind` clears them and may be called only once per binding.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class AbsentTimetableAdapter$AbsentTimetableViewHolder_ViewBinding implements Unbinder {
    private AbsentTimetableAdapter.AbsentTimetableViewHolder target;

    @UiThread
    public AbsentTimetableAdapter$AbsentTimetableViewHolder_ViewBinding(AbsentTimetableAdapter.AbsentTimetableViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the row or is not a TextView, naming the
        // field in its error message.
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.session = Utils.findRequiredViewAsType(source, R.id.tv_session, "field 'session'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbsentTimetableAdapter.AbsentTimetableViewHolder target = this.target;
        // `target` doubles as the bound flag, so a repeated `unbind` throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.session = null;
        target.time = null;
        target.date = null;
    }
}
