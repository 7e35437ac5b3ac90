// Stand-in for the unserved com.yarolegovich.discretescrollview library: a horizontal RecyclerView that snaps to one centred item and reports it.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer transformer;
    private int current = NO_POSITION;
    private boolean reportPending;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The orientation is always horizontal and setLayoutManager is not blocked, whereas the
        // library reads an orientation attribute and throws when another layout manager is set.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setSlideOnFling(false);
    }

    /** true lets a fling pass several items; false moves one item a fling. */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) snapHelper.attachToRecyclerView(null);
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    /** The snap helper animates with RecyclerView's own timing, so the time is not used. */
    public void setItemTransitionTimeMillis(int millis) {
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransform();
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add(listener);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        current = adapter != null && adapter.getItemCount() > 0 ? 0 : NO_POSITION;
        reportPending = true;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        current = position;
        reportPending = true;
    }

    /** The first item shown after an adapter change or a jump is reported once laid out. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransform();
        if (reportPending && current != NO_POSITION && getAdapter() != null && current < getAdapter().getItemCount()) {
            reportPending = false;
            post(this::notifyItemChanged);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            for (ScrollStateChangeListener listener : scrollStateListeners) listener.onScrollStart(holder(current), current);
        } else if (state == SCROLL_STATE_IDLE) {
            int centred = centredPosition();
            if (centred != NO_POSITION && centred != current) {
                current = centred;
                notifyItemChanged();
            }
            for (ScrollStateChangeListener listener : scrollStateListeners) listener.onScrollEnd(holder(current), current);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransform();
        int centred = centredPosition();
        View view = snapHelper.findSnapView(getLayoutManager());
        if (centred == NO_POSITION || view == null || view.getWidth() == 0) return;
        float offset = (view.getLeft() + view.getWidth() / 2f - getWidth() / 2f) / view.getWidth();
        for (ScrollStateChangeListener listener : scrollStateListeners) {
            listener.onScroll(offset, current, centred, holder(current), holder(centred));
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyItemChanged() {
        for (OnItemChangedListener listener : itemChangedListeners) listener.onCurrentItemChanged(holder(current), current);
    }

    private int centredPosition() {
        View view = snapHelper.findSnapView(getLayoutManager());
        return view == null ? NO_POSITION : getChildAdapterPosition(view);
    }

    private ViewHolder holder(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    private void applyTransform() {
        if (transformer == null) return;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) continue;
            transformer.transformItem(child, (child.getLeft() + child.getWidth() / 2f - centre) / child.getWidth());
        }
    }
}
