/*
 * Adapts CommentModule.provideApiHelper into a provider of ApiHelper. Each get() first asks the
 * CommentApiHelper provider for an instance, passes it to the module and null-checks the result.
 * The component wraps this factory in DoubleCheck, so get() does its work once per component.
 */
package com.pr.commentmodule.di.module;

import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.network.CommentApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final CommentModule module;

  private final Provider<CommentApiHelper> appApiHelperProvider;

  public CommentModule_ProvideApiHelperFactory(CommentModule module,
      Provider<CommentApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // Pulling from the provider here, rather than in the constructor, delays creating the
    // CommentApiHelper until it is first needed.
    return provideApiHelper(module, appApiHelperProvider.get());
  }

  public static CommentModule_ProvideApiHelperFactory create(CommentModule module,
      Provider<CommentApiHelper> appApiHelperProvider) {
    return new CommentModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  public static ApiHelper provideApiHelper(CommentModule instance, CommentApiHelper commentApiHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper(commentApiHelper));
  }
}
