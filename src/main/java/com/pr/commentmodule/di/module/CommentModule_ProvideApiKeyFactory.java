/*
 * Supplies the String API key by passing the current CommentDbHelper to
 * CommentModule.provideApiKey on every get(), with no caching in this factory. When options are
 * missing, the module returns an empty string; when getAuth returns null, checkNotNullFromProvides
 * throws NullPointerException.
 */
package com.pr.commentmodule.di.module;

import com.pr.commentmodule.data.db.CommentDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideApiKeyFactory implements Factory<String> {
  private final CommentModule module;

  private final Provider<CommentDbHelper> dbHelperProvider;

  public CommentModule_ProvideApiKeyFactory(CommentModule module,
      Provider<CommentDbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public String get() {
    // The helper comes from a memoized provider, so repeated calls re-read options on one
    // CommentDbHelper.
    return provideApiKey(module, dbHelperProvider.get());
  }

  public static CommentModule_ProvideApiKeyFactory create(CommentModule module,
      Provider<CommentDbHelper> dbHelperProvider) {
    return new CommentModule_ProvideApiKeyFactory(module, dbHelperProvider);
  }

  public static String provideApiKey(CommentModule instance, CommentDbHelper commentDbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiKey(commentDbHelper));
  }
}
