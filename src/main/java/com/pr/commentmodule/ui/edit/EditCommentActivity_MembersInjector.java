/*
 * Sets EditCommentActivity's presenter field from a Dagger provider. Each injectMembers call takes
 * a value from the provider, whose scoping decides whether that instance is shared.
 */
package com.pr.commentmodule.ui.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCommentActivity_MembersInjector implements MembersInjector<EditCommentActivity> {
  private final Provider<EditCommentPresenterComment<EditCommentViewComment>> presenterProvider;

  public EditCommentActivity_MembersInjector(
      Provider<EditCommentPresenterComment<EditCommentViewComment>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCommentActivity> create(
      Provider<EditCommentPresenterComment<EditCommentViewComment>> presenterProvider) {
    return new EditCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCommentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditCommentActivity instance,
      EditCommentPresenterComment<EditCommentViewComment> presenter) {
    // Writes the field directly, so the activity's field must stay non-private.
    instance.presenter = presenter;
  }
}
