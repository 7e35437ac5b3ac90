/*
 * Looks up strings, drawables, dimensions and colours by resource id through a singleton that
 * keeps the first context given to getInstance.
 */
package vn.renlerio.centeronline.teacher.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourcesController {
    public Context mContext;
    private static ResourcesController instance = null;

    public static ResourcesController getInstance(Context context) {
        if (instance == null) {
            synchronized (AppUtils.class) {
                if (instance == null) {
                    instance = new ResourcesController(context);
                }
            }
        }
        return instance;
    }

    private ResourcesController(Context context) {
        mContext = context;
    }

    public String getStringFromRes(int res) {
        return mContext.getResources().getString(res);
    }

    public Drawable getDrawableFromRes(int res) {
        return mContext.getResources().getDrawable(res);
    }

    public float getDimen(int res) {
        // Returns the dimension already converted to pixels for the current display.
        return mContext.getResources().getDimension(res);
    }

    public int getColorFromRes(int res) {
        return mContext.getResources().getColor(res);
    }

}
