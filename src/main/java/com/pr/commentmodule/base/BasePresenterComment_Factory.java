/*
 * Supplies BasePresenterComment instances for dependency injection. create wraps a DataManager
 * provider; every get call pulls a DataManager from that provider and builds a fresh presenter
 * through newInstance. No presenter is cached, so each request yields a separate instance.
 */
package com.pr.commentmodule.base;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenterComment_Factory<V extends CommentMvpView> implements Factory<BasePresenterComment<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public BasePresenterComment_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BasePresenterComment<V> get() {
    // A DataManager is pulled from the provider on each call rather than once.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends CommentMvpView> BasePresenterComment_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new BasePresenterComment_Factory<V>(dataManagerProvider);
  }

  public static <V extends CommentMvpView> BasePresenterComment<V> newInstance(
      DataManager dataManager) {
    return new BasePresenterComment<V>(dataManager);
  }
}
