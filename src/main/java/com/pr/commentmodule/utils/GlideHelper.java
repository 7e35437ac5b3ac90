/*
 * Loads images into ImageView instances through Glide and shows a bundled placeholder for missing
 * input and failed requests. Each load method first checks for a context and a non-empty source,
 * and sets the placeholder directly when either is absent. Otherwise it builds one Glide request
 * with an error request, a fallback and automatic disk caching. The URL-based loaders also add a
 * signature keyed on the URL. URL strings pass through validateImageUrl first, and the variants
 * differ in transformations, cross-fade and whether failures are logged.
 */
package com.pr.commentmodule.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.pr.commentmodule.R;

public class GlideHelper {


    public static void load(Context context, String imgUrl, final ImageView imageView) {
        // No Glide request is started here, so the placeholder appears at once.
        if (context == null || TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(R.drawable.no_image);
            return;
        }
        final String finalUrl = validateImageUrl(imgUrl);
        // The error branch is a separate Glide load of the placeholder resource, shown when the
        // main URL request fails.
        Glide.with(context)
            .load(finalUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(
                Glide.with(context)
                    .load(R.drawable.no_image)
            )
            .fallback(R.drawable.no_image)
            .addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Log.d("Error img", finalUrl + " " + e.getMessage());
                    e.printStackTrace();
                    // Returning false leaves failure handling to Glide, so the error request still
                    // runs after the log line.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide set the drawable on the view as usual.
                    return false;
                }
            })
            .signature(new ObjectKey(finalUrl))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView);
    }

    /**
     * Loads a Uri with center crop and fixed 8 dp rounded corners, with no signature and no
     * failure logging; on a 480 dpi screen the radius is 8 * 3 = 24 px.
     */
    public static void load(Context context, Uri uri, final ImageView imageView) {
        if (context == null || TextUtils.isEmpty(uri.toString())) {
            imageView.setImageResource(R.drawable.no_image);
            return;
        }
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transforms(new CenterCrop(), new RoundedCorners((int) UIUtil.dpToPx(context, 8)))
            .error(
                Glide.with(context)
                    .load(R.drawable.no_image)
            )
            .fallback(R.drawable.no_image)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView);
    }

    /**
     * The corner radius is in dp and is converted with UIUtil.dpToPx, then truncated to an int:
     * corner 4 on a 320 dpi screen gives 8 px.
     */
    public static void load(Context context, String imgUrl, final ImageView imageView, float corner) {
        if (context == null || TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(R.drawable.no_image);

            return;
        }
        final String finalUrl = validateImageUrl(imgUrl);
        Glide.with(context)
            .load(finalUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(
                Glide.with(context)
                    .load(R.drawable.no_image)
            )
            .fallback(R.drawable.no_image)
            .transforms(new CenterCrop(), new RoundedCorners((int) UIUtil.dpToPx(context, corner)))
            .signature(new ObjectKey(finalUrl))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView);
    }

    /**
     * Avatar variant with its own placeholder, no cross-fade and no transformation.
     */
    public static void loadAvatar(Context context, String imgUrl, final ImageView imageView) {
        if (context == null || TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(R.drawable.ic_no_avatar);
            return;
        }

        final String finalUrl = validateImageUrl(imgUrl);
        Glide.with(context)
            .load(finalUrl)
            .error(
                Glide.with(context)
                    .load(R.drawable.ic_no_avatar)
            )
            .fallback(R.drawable.ic_no_avatar)
            .signature(new ObjectKey(finalUrl))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView);
    }

    /**
     * Returns the input unchanged when it contains "http" anywhere, and an empty string otherwise,
     * so "photos/a.jpg" yields "".
     */
    public static String validateImageUrl(String imgUrl) {
        String finalUrl;
        if (imgUrl.contains("http")) {
            finalUrl = imgUrl;
        } else {
            if (imgUrl.startsWith("/")) {
                imgUrl = imgUrl.replaceFirst("/", "");
            }
            finalUrl = "";
        }
        return finalUrl;
    }
}
