/*
 * Exposes the CommentDbHelper as the DbHelper interface. Each get() fetches the helper from the
 * given provider, passes it through CommentModule.provideDbHelper, which returns it unchanged,
 * then null-checks it. The component passes in the same memoized CommentDbHelper provider it uses
 * for the API key, so both bindings end on one instance.
 */
package com.pr.commentmodule.di.module;

import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.data.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final CommentModule module;

  private final Provider<CommentDbHelper> appDbHelperProvider;

  public CommentModule_ProvideDbHelperFactory(CommentModule module,
      Provider<CommentDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return provideDbHelper(module, appDbHelperProvider.get());
  }

  public static CommentModule_ProvideDbHelperFactory create(CommentModule module,
      Provider<CommentDbHelper> appDbHelperProvider) {
    return new CommentModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  public static DbHelper provideDbHelper(CommentModule instance, CommentDbHelper commentDbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDbHelper(commentDbHelper));
  }
}
