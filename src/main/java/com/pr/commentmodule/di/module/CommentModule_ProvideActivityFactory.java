/*
 * Supplies the module's Activity on each get() by calling provideActivity. It throws
 * NullPointerException if that call returns null, because the method is not marked @Nullable.
 */
package com.pr.commentmodule.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideActivityFactory implements Factory<Activity> {
  private final CommentModule module;

  public CommentModule_ProvideActivityFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static CommentModule_ProvideActivityFactory create(CommentModule module) {
    return new CommentModule_ProvideActivityFactory(module);
  }

  /**
   * This static form returns the value without creating a factory instance.
   */
  public static Activity provideActivity(CommentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
