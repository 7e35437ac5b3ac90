/*
 * Static helpers for view geometry, screen and system bar sizes, soft keyboard control and
 * compound drawables on text views. The size helpers read the window manager's default display or
 * framework dimension resources. They fall back to zero or an empty point when a service or
 * resource is missing. The navigation bar size comes from comparing the usable display size with
 * the real display size. The drawable helpers mutate and wrap each resource before the optional
 * tinting, so the tint stays on this copy and is not shared with other users of the same drawable.
 */
package com.pr.commentmodule.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class UIUtil {
    /**
     * Dùng để chuyển dpi sang px theo tỉ lệ màn hình
     *
     * @param context
     * @param dp
     * @return px tương ứng vs màn hình
     */
    public static float dpToPx(Context context, float dp) {
        // The scale is densityDpi divided by the 160 dpi baseline, and the result is not rounded:
        // at 420 dpi, 10 dp gives 10 * 2.625 = 26.25 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static Rect getViewRect(View v) {
        Rect rect = new Rect();
        // Fills the rect with the view's visible area in global coordinates; the boolean that
        // getGlobalVisibleRect returns is discarded.
        v.getGlobalVisibleRect(rect);
        return rect;
    }

    public static int getViewDistance(Activity activity, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        // Distance from the view's left edge to the right edge of the display: a view at x = 300
        // on a 1080 px wide screen gives 780.
        return displayMetrics.widthPixels - position[0];
    }

    public static float convertDpToPx(Context context, float dp) {
        // Uses the same formula as dpToPx, so both return identical values.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void showKeyboard(Context context, EditText editText) {
        if (context != null && editText != null) {
            // Uses toggleSoftInput, so the result depends on whether the keyboard is already
            // showing; focus moves to the field afterwards.
            getInputMethodManager(context).toggleSoftInput(2, 1);
            editText.requestFocus();
        }
    }

    public static void showKeyboardInDialog(Dialog dialog, EditText editText) {
        if (dialog != null && editText != null) {
            // Acts through the dialog window's soft input mode instead of the input method
            // manager, then focuses the field.
            dialog.getWindow().setSoftInputMode(4);
            editText.requestFocus();
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            // A flags value of 0 sets no hide restriction, so the keyboard closes however it was
            // opened.
            getInputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        // The decor view carries the activity window's token, so this works whichever view has
        // focus.
        View view = activity.getWindow().getDecorView();
        if (view != null) {
            hideKeyboard(activity, view);
        }
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static Point getNavigationBarSize(Context context) {
        Point appUsableSize = getAppUsableScreenSize(context);
        Point realScreenSize = getRealScreenSize(context);

        // navigation bar on the right
        if (appUsableSize != null && realScreenSize != null) {
            // The width check comes first, so a side bar wins. With a real size of 2400x1080 and a
            // usable size of 2270x1080, the result is Point(130, 1080).
            if (appUsableSize.x < realScreenSize.x) {
                return new Point(realScreenSize.x - appUsableSize.x, appUsableSize.y);
            }

            // navigation bar at the bottom
            if (appUsableSize.y < realScreenSize.y) {
                // A shorter usable height means a bottom bar. With a real size of 1080x2400 and a
                // usable size of 1080x2274, the result is Point(1080, 126).
                return new Point(appUsableSize.x, realScreenSize.y - appUsableSize.y);
            }

            // navigation bar is not present
            return new Point();
        }

        // Reached when a window manager is missing and either size is null.
        return new Point();

    }

    public static Point getAppUsableScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return null;
        }
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // getSize reports the area available to the app, which leaves out system decorations such
        // as a navigation bar.
        display.getSize(size);
        return size;
    }

    public static Point getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return null;
        }
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes system decorations, so its difference from getAppUsableScreenSize
        // shows the navigation bar.
        display.getRealSize(size);
        return size;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // An identifier of 0 means the framework has no such dimension, so 0 px is returned. The
        // value is the configured bar size, whether or not the bar is currently shown.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int getStatusbarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int getActionBarHeight(Context context) {
        final TypedArray styledAttributes = context.getTheme()
                .obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});

        // Reads the theme's action bar size in pixels, with 0 when the theme does not set it;
        // recycle afterwards returns the TypedArray for reuse.
        int actionBarHeight = (int) styledAttributes.getDimension(0, 0);


        styledAttributes.recycle();
        return actionBarHeight;
    }

    public static int getScreenWidthInPx(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        // Without a window manager the fresh metrics are never filled in, so the width is 0.
        return displayMetrics.widthPixels;
    }
    public static void setDrawableStart(TextView textView, int drawable) {
        // mutate keeps later changes to this icon from reaching other views that share the same
        // resource.
        Drawable icon = AppCompatResources.getDrawable(textView.getContext(), drawable).mutate();
        Drawable wrapIcon = DrawableCompat.wrap(icon);
        textView.setCompoundDrawablesWithIntrinsicBounds(wrapIcon, null, null, null);
    }

    /**
     * Only the start icon is mutated and wrapped; -1 for top, right or bottom leaves that side
     * empty.
     */
    public static void setDrawables(TextView textView, int start, int top, int right, int bottom) {
        Drawable icon = AppCompatResources.getDrawable(textView.getContext(), start).mutate();
        Drawable wrapIcon = DrawableCompat.wrap(icon);
        Drawable iconTop = top != -1 ? AppCompatResources.getDrawable(textView.getContext(), top) : null;
        Drawable iconRight = right != -1 ? AppCompatResources.getDrawable(textView.getContext(), right) : null;
        Drawable iconBottom = bottom != -1 ? AppCompatResources.getDrawable(textView.getContext(), bottom) : null;
        textView.setCompoundDrawablesWithIntrinsicBounds(wrapIcon, iconTop, iconRight, iconBottom);
    }

    public static void setDrawableStart(TextView textView, Drawable drawable) {
        // A null drawable leaves the text view unchanged.
        if (drawable == null) return;
        Drawable wrapIcon = DrawableCompat.wrap(drawable.mutate());
        textView.setCompoundDrawablesWithIntrinsicBounds(wrapIcon, null, null, null);
    }

    public static void setDrawableStart(TextView textView, int drawable, int color) {
        Drawable icon = AppCompatResources.getDrawable(textView.getContext(), drawable);
        if (icon != null) {
            icon = DrawableCompat.wrap(icon.mutate());
            // -1 skips the tint; any other value is read as a color resource id.
            if (color != -1) {
                DrawableCompat.setTint(icon, ContextCompat.getColor(textView.getContext(), color));
            }
        }
        // A missing icon resource clears the start position, along with the other three sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public static Drawable getTintedDrawable(Context context, int drawable, int color) {
        Drawable icon = AppCompatResources.getDrawable(context, drawable);
        // Returns null for a missing resource; -1 for color skips the tint, as in
        // setDrawableStart.
        if (icon == null) return null;
        Drawable wrapIcon = DrawableCompat.wrap(icon.mutate());
        if (color != -1) {
            DrawableCompat.setTint(wrapIcon, ContextCompat.getColor(context, color));
        }
        return wrapIcon;
    }

    public static void setDrawableEnd(TextView textView, int drawable, int color) {
        Drawable icon = AppCompatResources.getDrawable(textView.getContext(), drawable);
        if (icon != null) {
            icon = DrawableCompat.wrap(icon.mutate());
            if (color != -1) {
                DrawableCompat.setTint(icon, ContextCompat.getColor(textView.getContext(), color));
            }
        }
        // Places the icon at the right position and clears the other three sides; a missing
        // resource clears all four.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }
}
