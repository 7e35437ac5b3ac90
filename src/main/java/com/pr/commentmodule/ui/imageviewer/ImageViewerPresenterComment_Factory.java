/*
 * A Dagger Factory for ImageViewerPresenterComment. Each call to get() takes a DataManager from
 * the provider and passes it to newInstance, so every call returns a new presenter.
 */
package com.pr.commentmodule.ui.imageviewer;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewerPresenterComment_Factory<V extends ImageViewerViewComment>
    implements Factory<ImageViewerPresenterComment<V>> {
  /**
   * Read on every get(), not once when the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ImageViewerPresenterComment_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ImageViewerPresenterComment<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ImageViewerViewComment> ImageViewerPresenterComment_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ImageViewerPresenterComment_Factory<V>(dataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager that is already in hand, without going through a
   * provider.
   */
  public static <V extends ImageViewerViewComment> ImageViewerPresenterComment<V> newInstance(
      DataManager dataManager) {
    return new ImageViewerPresenterComment<V>(dataManager);
  }
}
