/*
 * Connects HomeActivity's four class-detail text fields to their views by id and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view.
 * findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.centeronline.teacher.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvClassDescription = Utils.findRequiredViewAsType(source, R.id.tv_class_description, "field 'tvClassDescription'", TextView.class);
        target.tvClassSize = Utils.findRequiredViewAsType(source, R.id.tv_class_size, "field 'tvClassSize'", TextView.class);
        target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassName = null;
        target.tvClassDescription = null;
        target.tvClassSize = null;
        target.tvStudyTime = null;
    }
}
