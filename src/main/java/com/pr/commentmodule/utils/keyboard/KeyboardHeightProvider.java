/*
 * Reports soft-keyboard height changes to one observer, measured from a zero-width popup window.
 * The constructor shows the popup once the activity's content view has a window. The popup's
 * layout listener recomputes the height on every relayout. close() drops the observer before
 * dismissing, so no callback arrives after it.
 */
package com.pr.commentmodule.utils.keyboard;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard with an invisible full-height popup that resizes for the keyboard:
 * the part of the screen the popup no longer covers is the keyboard. The popup is shown once the
 * activity's window is up.
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity activity;
    private final View popupView;
    private final View parentView;
    private KeyboardHeightObserver observer;
    private int keyboardHeight;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = new View(activity);
        setContentView(popupView);
        // ADJUST_RESIZE makes the popup's window shrink above the keyboard. The measurement
        // depends on this; without it, the visible frame would not change.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // INPUT_METHOD_NEEDED places the popup behind the keyboard, so the keyboard resizes the
        // popup's window.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The zero width keeps the popup from covering the activity, while the popup still spans
        // the full height.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        parentView = activity.findViewById(android.R.id.content);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(this::handleOnGlobalLayout);
        // The show is posted because a popup cannot be shown before the parent has a window token.
        // The check also skips it when the popup is already showing or the view is not attached.
        parentView.post(() -> {
            if (!isShowing() && parentView.getWindowToken() != null) {
                showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    public void close() {
        observer = null;
        dismiss();
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        // Screen height minus the bottom of the visible frame, for example 2000 - 1200 = 800 px
        // with the keyboard open and 0 with it closed. The clamp keeps a frame that reaches past
        // the reported screen size from giving a negative height.
        int height = Math.max(0, screenSize.y - rect.bottom);
        // Only changes are reported, so repeated layouts at the same height send nothing.
        // keyboardHeight starts at 0, so a keyboard that is hidden at startup is never reported.
        if (height != keyboardHeight) {
            keyboardHeight = height;
            if (observer != null) {
                observer.onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
            }
        }
    }
}
