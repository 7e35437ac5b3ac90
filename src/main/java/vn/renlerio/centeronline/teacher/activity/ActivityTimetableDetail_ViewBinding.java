/*
 * ButterKnife view binding that fills the TabLayout and ViewPager fields of
 * ActivityTimetableDetail from a root view and sets them back to null on unbind.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.renlerio.centeronline.teacher.R;

public class ActivityTimetableDetail_ViewBinding implements Unbinder {
    private ActivityTimetableDetail target;

    public ActivityTimetableDetail_ViewBinding(ActivityTimetableDetail target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityTimetableDetail_ViewBinding(ActivityTimetableDetail target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has a different type.
        target.timeTableTl = Utils.findRequiredViewAsType(source, R.id.time_table_detail_tl, "field 'timeTableTl'", TabLayout.class);
        target.timeTableVp = Utils.findRequiredViewAsType(source, R.id.time_table_detail_vp, "field 'timeTableVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ActivityTimetableDetail target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeTableTl = null;
        target.timeTableVp = null;
    }
}
