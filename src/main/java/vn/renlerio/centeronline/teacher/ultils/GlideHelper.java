/*
 * Wraps Glide image loading for the app. Every loader except loadAllTypePath turns a possibly
 * relative url into an absolute one with validateImageUrl, shows a fixed placeholder drawable on
 * error or a null model, and keys the cache with an ObjectKey built from the url. The overloads
 * taking a lifecycle owner return a request from configGlide, which the caller must finish with
 * into(). The overloads taking an ImageView start the request themselves, or show the placeholder
 * at once when the context is null or the url is empty.
 */
package vn.renlerio.centeronline.teacher.ultils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

import vn.renlerio.centeronline.teacher.GlideApp;
import vn.renlerio.centeronline.teacher.GlideRequest;
import vn.renlerio.centeronline.teacher.GlideRequests;
import vn.renlerio.centeronline.teacher.R;

public class GlideHelper {

    /**
     * Returns a request built by configGlide; nothing loads until the caller calls into().
     */
    public static GlideRequest<Drawable> load(Context context, String url) {
        return configGlide(GlideApp.with(context), url);
    }

    /**
     * Null gives an empty string, and any url containing http is returned unchanged. Otherwise a
     * single leading slash is dropped and BASE_URL is prepended, so /uploads/a.png becomes
     * BASE_URL followed by uploads/a.png.
     */
    public static String validateImageUrl(String url) {
        if (url == null) return "";
        if (url.contains("http")) {
            return url;
        }
        if (url.startsWith("/"))
            url = url.replaceFirst("/", "");
        url = Constants.BASE_URL + url;
        return url;
    }

    public static void load(final Context context, String url, final ImageView imageView, float radius) {
        // A null context or empty url skips Glide entirely and shows the not-found drawable
        // immediately.
        if (context == null || TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.ic_image_not_found);
            return;
        }
        url = validateImageUrl(url);
        // Center crop runs before the rounded corners, so the corners are cut on the cropped
        // image. The radius is given in dp and converted to pixels, and the int cast drops any
        // fraction. The cache signature uses the validated url.
        GlideApp.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(GlideApp.with(context).load(R.drawable.ic_image_not_found))
                .fallback(R.drawable.ic_image_not_found)
                .transforms(new CenterCrop(), new RoundedCorners((int) UIUtil.convertDpToPx(context, radius)))
                .signature(new ObjectKey(url))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    public static void load(final Context context, String url, final ImageView imageView, float radius, boolean fitCenter) {
        if (context == null || TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.ic_image_not_found);
            return;
        }
        url = validateImageUrl(url);
        BitmapTransformation bitmapTransformation;
        // fitCenter keeps the whole image inside the view instead of cropping it, and the corners
        // are then rounded on that result.
        if (fitCenter) {
            bitmapTransformation = new FitCenter();
        } else {
            bitmapTransformation = new CenterCrop();
        }
        GlideApp.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(GlideApp.with(context).load(R.drawable.ic_image_not_found))
                .fallback(R.drawable.ic_image_not_found)
                .transforms(bitmapTransformation, new RoundedCorners((int) UIUtil.convertDpToPx(context, radius)))
                .signature(new ObjectKey(url))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * A null url becomes empty, which validateImageUrl turns into BASE_URL alone. The cache
     * signature uses the url before validation, while the load uses it after. The loading_gif
     * resource shows as a thumbnail until the real image arrives.
     */
    private static GlideRequest<Drawable> configGlide(GlideRequests glideRequests, String url) {
        if (url == null) url = "";
        return glideRequests
                .load(validateImageUrl(url))
                .thumbnail(glideRequests.load(R.raw.loading_gif))
                .error(glideRequests.load(R.drawable.ic_image_not_found))
                .fallback(R.drawable.ic_image_not_found)
                .signature(new ObjectKey(url))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    public static GlideRequest<Drawable> load(Activity activity, String url) {
        return configGlide(GlideApp.with(activity), url);
    }

    public static GlideRequest<Drawable> load(FragmentActivity fragmentActivity, String url) {
        return configGlide(GlideApp.with(fragmentActivity), url);
    }

    public static GlideRequest<Drawable> load(Fragment fragment, String url) {
        return configGlide(GlideApp.with(fragment), url);
    }

    public static GlideRequest<Drawable> load(androidx.fragment.app.Fragment fragment, String url) {
        return configGlide(GlideApp.with(fragment), url);
    }

    public static GlideRequest<Drawable> load(View view, String url) {
        return configGlide(GlideApp.with(view), url);
    }

    public static void load(final Context context, String url, final ImageView imageView) {
        // Uses the no_image drawable instead of ic_image_not_found for empty input, errors and
        // null models, and applies no transform.
        if (context == null || TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.no_image);
            return;
        }
        url = validateImageUrl(url);
        GlideApp.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(GlideApp.with(context).load(R.drawable.no_image))
                .fallback(R.drawable.no_image)
                .signature(new ObjectKey(url))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Unlike the other loaders, the url goes to Glide as given, without validateImageUrl, so a
     * relative server path is not prefixed with BASE_URL.
     */
    public static void loadAllTypePath(final Context context, String url, final ImageView imageView) {
        if (context == null || TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.no_image);
            return;
        }
        GlideApp.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(GlideApp.with(context).load(R.drawable.no_image))
                .fallback(R.drawable.no_image)
                .signature(new ObjectKey(url))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }
}
