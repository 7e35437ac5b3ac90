/*
 * Dagger factory that builds a BaseCommentPresenter from a DataManager provider.
 */
package com.pr.commentmodule.ui.base;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCommentPresenter_Factory<V extends BaseCommentView>
    implements Factory<BaseCommentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public BaseCommentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BaseCommentPresenter<V> get() {
    // Each call asks the provider for a DataManager and returns a new presenter, so nothing is
    // cached here; create and newInstance are static entry points to the same two steps.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends BaseCommentView> BaseCommentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new BaseCommentPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends BaseCommentView> BaseCommentPresenter<V> newInstance(
      DataManager dataManager) {
    return new BaseCommentPresenter<V>(dataManager);
  }
}
