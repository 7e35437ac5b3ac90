/*
 * Supplies the application Context from the module's activity on each get(), without caching, and
 * rejects a null result with NullPointerException. The component passes this factory to the
 * preferences, database and API helper factories.
 */
package com.pr.commentmodule.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final CommentModule module;

  public CommentModule_ProvideApplicationContextFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static CommentModule_ProvideApplicationContextFactory create(CommentModule module) {
    return new CommentModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(CommentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
