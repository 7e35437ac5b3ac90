package vn.renlerio.centeronline.teacher.ultils.customView;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for a RecyclerView nested in a scroll view. GridLayoutManager auto-measures, so with
 * wrap_content it is as tall as all its rows and the whole grid shows inside the scrolling screen.
 */
public class WrappedGridLayoutManager extends GridLayoutManager {
    public WrappedGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
