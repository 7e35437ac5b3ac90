/*
 * A Dagger Factory for EditCommentPresenterComment. Each call to get() asks the DataManager
 * provider for a value and passes it to newInstance, so every call returns a new presenter.
 */
package com.pr.commentmodule.ui.edit;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCommentPresenterComment_Factory<V extends EditCommentViewComment>
    implements Factory<EditCommentPresenterComment<V>> {
  /**
   * Read on every get(), not once when the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  public EditCommentPresenterComment_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditCommentPresenterComment<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends EditCommentViewComment> EditCommentPresenterComment_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new EditCommentPresenterComment_Factory<V>(dataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager that is already in hand, without going through a
   * provider.
   */
  public static <V extends EditCommentViewComment> EditCommentPresenterComment<V> newInstance(
      DataManager dataManager) {
    return new EditCommentPresenterComment<V>(dataManager);
  }
}
