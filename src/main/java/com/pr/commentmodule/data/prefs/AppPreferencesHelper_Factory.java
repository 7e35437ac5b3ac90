/*
 * Provides AppPreferencesHelper instances from a context provider. get() asks the provider for a
 * context each time and passes it to the constructor. create and newInstance let the component
 * wire the factory or build the helper directly.
 */
package com.pr.commentmodule.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppPreferencesHelper; the component caches the single instance.
 */
public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<Context> contextProvider;

  public AppPreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AppPreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new AppPreferencesHelper_Factory(contextProvider);
  }

  public static AppPreferencesHelper newInstance(Context context) {
    return new AppPreferencesHelper(context);
  }
}
