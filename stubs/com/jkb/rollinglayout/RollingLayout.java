// Stand-in for the unserved com.jkb.rollinglayout library: shows an adapter's rows one at a time, moving to the next every few seconds.
package com.jkb.rollinglayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

public class RollingLayout extends FrameLayout {
    private static final long INTERVAL_MS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable roll = this::rollNext;
    private BaseAdapter adapter;
    private int position;

    public RollingLayout(Context context) {
        super(context);
    }

    public RollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        position = 0;
        show();
    }

    public void startRolling() {
        handler.removeCallbacks(roll);
        handler.postDelayed(roll, INTERVAL_MS);
    }

    private void rollNext() {
        if (adapter != null && adapter.getCount() > 0) {
            position = (position + 1) % adapter.getCount();
            show();
        }
        handler.postDelayed(roll, INTERVAL_MS);
    }

    /** The row on screen is handed back as convertView, so the adapter may reuse it. */
    private void show() {
        View current = getChildCount() > 0 ? getChildAt(0) : null;
        if (adapter == null || adapter.getCount() == 0) {
            removeAllViews();
            return;
        }
        View row = adapter.getView(position, current, this);
        if (row != current) {
            removeAllViews();
            addView(row);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(roll);
        super.onDetachedFromWindow();
    }
}
