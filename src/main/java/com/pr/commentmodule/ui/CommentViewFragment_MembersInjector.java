/*
 * Dagger members injector that sets CommentViewFragment's package-visible presenter field.
 * injectMembers asks the provider for a value on each call, and the static injectPresenter lets
 * callers assign one directly.
 */
package com.pr.commentmodule.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentViewFragment_MembersInjector implements MembersInjector<CommentViewFragment> {
  private final Provider<Presenter<CommentView>> presenterProvider;

  public CommentViewFragment_MembersInjector(Provider<Presenter<CommentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentViewFragment> create(
      Provider<Presenter<CommentView>> presenterProvider) {
    return new CommentViewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentViewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommentViewFragment instance,
      Presenter<CommentView> presenter) {
    instance.presenter = presenter;
  }
}
