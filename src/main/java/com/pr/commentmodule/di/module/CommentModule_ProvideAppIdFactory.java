/*
 * Supplies the module's constant Integer app id, 1. Both get() and the static provideAppId call
 * the module each time and reject a null result.
 */
package com.pr.commentmodule.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideAppIdFactory implements Factory<Integer> {
  private final CommentModule module;

  public CommentModule_ProvideAppIdFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideAppId(module);
  }

  public static CommentModule_ProvideAppIdFactory create(CommentModule module) {
    return new CommentModule_ProvideAppIdFactory(module);
  }

  public static Integer provideAppId(CommentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppId());
  }
}
