package vn.renlerio.centeronline.teacher.ultils.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.advancewebview.LollipopFixedWebView;

/**
 * The app's web view for HTML content inside scrolling screens (filled through
 * AppUtils.setWebViewContent). It is a LollipopFixedWebView: item_layout_vertical's tv_content is
 * read as a RigidWebView by ActivityTeachTimetableDetail and as a LollipopFixedWebView by
 * TimeTableDetailFragment.
 */
public class RigidWebView extends LollipopFixedWebView {
    public RigidWebView(Context context) {
        super(context);
    }

    public RigidWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
