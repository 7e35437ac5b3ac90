/*
 * A Dagger MembersInjector that fills the presenter field of CommentViewReplyFragment.
 * injectMembers takes a presenter from the provider and hands it to injectPresenter.
 * injectPresenter can also be called directly with a presenter already in hand, and it writes the
 * package-private field.
 */
package com.pr.commentmodule.ui.reply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentViewReplyFragment_MembersInjector
    implements MembersInjector<CommentViewReplyFragment> {
  private final Provider<CommentPresenter<CommentView>> presenterProvider;

  public CommentViewReplyFragment_MembersInjector(
      Provider<CommentPresenter<CommentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentViewReplyFragment> create(
      Provider<CommentPresenter<CommentView>> presenterProvider) {
    return new CommentViewReplyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentViewReplyFragment instance) {
    // A new provider call happens on each injection, so each fragment instance gets whatever the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CommentViewReplyFragment instance, CommentPresenter<CommentView> presenter) {
    instance.presenter = presenter;
  }
}
