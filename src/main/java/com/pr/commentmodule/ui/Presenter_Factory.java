/*
 * Dagger factory that builds a Presenter from a DataManager provider.
 */
package com.pr.commentmodule.ui;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Presenter_Factory<V extends CommentView> implements Factory<Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public Presenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Presenter<V> get() {
    // The provider is queried on every call, so each get returns a new Presenter; newInstance
    // builds one from a DataManager the caller already holds.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends CommentView> Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new Presenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends CommentView> Presenter<V> newInstance(DataManager dataManager) {
    return new Presenter<V>(dataManager);
  }
}
