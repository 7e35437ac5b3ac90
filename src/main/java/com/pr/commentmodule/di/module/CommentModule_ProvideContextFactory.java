/*
 * Supplies the activity itself as a Context on each get() through the module's provideContext. It
 * throws NullPointerException if the module returns null.
 */
package com.pr.commentmodule.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideContextFactory implements Factory<Context> {
  private final CommentModule module;

  public CommentModule_ProvideContextFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static CommentModule_ProvideContextFactory create(CommentModule module) {
    return new CommentModule_ProvideContextFactory(module);
  }

  /**
   * This static form calls the module directly, without a factory instance.
   */
  public static Context provideContext(CommentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
