/*
 * Binds PreferencesHelper to AppPreferencesHelper. get() obtains an AppPreferencesHelper from the
 * wrapped provider, lets CommentModule.providePreferencesHelper return it as the interface, and
 * rejects null with NullPointerException. The factory keeps no state beyond the module and the
 * provider, so whether repeated calls share one instance depends on the provider passed to
 * create(). The component passes a DoubleCheck provider, so it gets one shared instance.
 */
package com.pr.commentmodule.di.module;

import com.pr.commentmodule.data.prefs.AppPreferencesHelper;
import com.pr.commentmodule.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final CommentModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public CommentModule_ProvidePreferencesHelperFactory(CommentModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static CommentModule_ProvidePreferencesHelperFactory create(CommentModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new CommentModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(CommentModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(appPreferencesHelper));
  }
}
