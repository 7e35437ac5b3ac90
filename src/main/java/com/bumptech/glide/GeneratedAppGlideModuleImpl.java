/*
 * Plugs the app's MyAppGlideModule into Glide. Options and component registration pass straight
 * through to the one MyAppGlideModule instance made in the constructor. This class adds only the
 * request manager factory and an empty exclusion set.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import vn.renlerio.centeronline.teacher.MyAppGlideModule;

/**
 * The module Glide's annotation processor generates for MyAppGlideModule. Glide loads it by name
 * with a Context constructor, delegates to the app's module, and uses its RequestManagerFactory,
 * so Glide.with returns GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes no modules, so every module found by manifest parsing, when that is
    // enabled, is kept.
    return Collections.emptySet();
  }

  @NonNull
  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Returns a new factory on every call; it holds no state, so any instance does the same job.
    return new GeneratedRequestManagerFactory();
  }
}
