/*
 * Builds CommentDataManager from three providers. get pulls one helper from each provider and
 * constructs a manager. The static create and newInstance let callers build the factory, or the
 * manager, directly.
 */
package com.pr.commentmodule;

import com.pr.commentmodule.data.db.DbHelper;
import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CommentDataManager; the component caches the single instance.
 */
public final class CommentDataManager_Factory implements Factory<CommentDataManager> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  public CommentDataManager_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<DbHelper> dbHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CommentDataManager get() {
    // Asks each provider again on every call and always returns a new manager, so any sharing
    // comes only from whatever wraps this factory.
    return newInstance(preferencesHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static CommentDataManager_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<DbHelper> dbHelperProvider) {
    return new CommentDataManager_Factory(preferencesHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static CommentDataManager newInstance(PreferencesHelper preferencesHelper,
      ApiHelper apiHelper, DbHelper dbHelper) {
    // Does the same construction as get, but with ready instances, for callers that already hold
    // the helpers.
    return new CommentDataManager(preferencesHelper, apiHelper, dbHelper);
  }
}
