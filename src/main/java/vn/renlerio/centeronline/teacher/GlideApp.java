/*
 * Provides static entry points that wrap Glide.with for each kind of host and cast the result to
 * GlideRequests. The private constructor prevents instantiation.
 */
package vn.renlerio.centeronline.teacher;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The entry point of the generated API, as Glide's annotation processor writes it for
 * MyAppGlideModule: each with() returns the GlideRequests that the generated module's
 * RequestManagerFactory builds.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast holds only while Glide's request-manager factory builds GlideRequests; otherwise it
    // throws ClassCastException here.
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    // The fragment and view variants tie the request to that host's lifecycle, so loads stop when
    // the host is destroyed.
    return (GlideRequests) Glide.with(fragment);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}
