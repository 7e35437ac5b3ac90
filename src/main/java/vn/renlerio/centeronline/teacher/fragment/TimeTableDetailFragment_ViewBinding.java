/*
 * Fills TimeTableDetailFragment's ll_item field with the LinearLayout found in source and clears
 * it again on unbind. A second unbind throws IllegalStateException.
 */
package vn.renlerio.centeronline.teacher.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

/** Binds the row container of TimeTableDetailFragment (ButterKnife's generated binding, missing from the first commit). */
public class TimeTableDetailFragment_ViewBinding implements Unbinder {
    private TimeTableDetailFragment target;

    public TimeTableDetailFragment_ViewBinding(TimeTableDetailFragment target, View source) {
        this.target = target;
        // Throws if the ll_item id is missing from source or the view found there is not a
        // LinearLayout.
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TimeTableDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_item = null;
    }
}
