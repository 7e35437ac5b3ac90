/*
 * A Dagger Factory for CommentPresenter. Each call to get() takes a DataManager from the provider
 * and passes it to newInstance, returning a new presenter every time.
 */
package com.pr.commentmodule.ui.reply;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory<V extends CommentView>
    implements Factory<CommentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public CommentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommentPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends CommentView> CommentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new CommentPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager that is already in hand, without going through a
   * provider.
   */
  public static <V extends CommentView> CommentPresenter<V> newInstance(DataManager dataManager) {
    return new CommentPresenter<V>(dataManager);
  }
}
