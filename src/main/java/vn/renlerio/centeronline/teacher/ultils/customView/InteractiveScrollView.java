/*
 * A NestedScrollView that checks after every scroll change whether the bottom edge of its content
 * has come into view and, if so, calls its one listener.
 */
package vn.renlerio.centeronline.teacher.ultils.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that tells its listener when it has been scrolled to the bottom of its content.
 */
public class InteractiveScrollView extends NestedScrollView {
    private OnBottomReachedListener onBottomReachedListener;

    public InteractiveScrollView(Context context) {
        super(context);
    }

    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractiveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The last child is taken as the content; a scroll view with no child gives null and is
        // skipped.
        View content = getChildAt(getChildCount() - 1);
        // Only downward scrolls count. Example: content bottom 2000, view height 800 and scrollY
        // 1200 give 2000 - 2000 = 0, so the listener runs.
        if (content != null && onBottomReachedListener != null && t > oldt
                && content.getBottom() - (getHeight() + getScrollY()) <= 0) {
            onBottomReachedListener.onBottomReached();
        }
    }

    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {
        this.onBottomReachedListener = onBottomReachedListener;
    }

    public interface OnBottomReachedListener {
        void onBottomReached();
    }
}
