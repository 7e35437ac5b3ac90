/*
 * Turns the module's provideDataManager into a provider of DataManager. get() takes a
 * CommentDataManager from the wrapped provider and returns it through the module, null-checked.
 * The factory holds no instance itself, so sharing comes from the memoized providers the component
 * wraps around it and passes in.
 */
package com.pr.commentmodule.di.module;

import com.pr.commentmodule.CommentDataManager;
import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final CommentModule module;

  private final Provider<CommentDataManager> commentDataManagerProvider;

  public CommentModule_ProvideDataManagerFactory(CommentModule module,
      Provider<CommentDataManager> commentDataManagerProvider) {
    this.module = module;
    this.commentDataManagerProvider = commentDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideDataManager(module, commentDataManagerProvider.get());
  }

  public static CommentModule_ProvideDataManagerFactory create(CommentModule module,
      Provider<CommentDataManager> commentDataManagerProvider) {
    return new CommentModule_ProvideDataManagerFactory(module, commentDataManagerProvider);
  }

  /**
   * This static entry point takes an instance already at hand and skips the provider.
   */
  public static DataManager provideDataManager(CommentModule instance,
      CommentDataManager commentDataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(commentDataManager));
  }
}
