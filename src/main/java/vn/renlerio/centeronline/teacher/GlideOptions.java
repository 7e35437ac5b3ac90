package vn.renlerio.centeronline.teacher;

import com.bumptech.glide.request.RequestOptions;

/**
 * The generated options type that GlideRequests keeps its default options in. No extension adds
 * options in this app, so it is a plain RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
