/*
 * Builds CommentApiHelper from two providers and pulls a context and a key from them on each
 * get(). create wires the providers, and newInstance calls the constructor directly.
 */
package com.pr.commentmodule.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CommentApiHelper; the component caches the single instance.
 */
public final class CommentApiHelper_Factory implements Factory<CommentApiHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the String that becomes the helper's apiKey; it is passed after the context, in
   * constructor order.
   */
  private final Provider<String> apiKeyProvider;

  public CommentApiHelper_Factory(Provider<Context> contextProvider,
      Provider<String> apiKeyProvider) {
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public CommentApiHelper get() {
    return newInstance(contextProvider.get(), apiKeyProvider.get());
  }

  public static CommentApiHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> apiKeyProvider) {
    return new CommentApiHelper_Factory(contextProvider, apiKeyProvider);
  }

  public static CommentApiHelper newInstance(Context context, String apiKey) {
    return new CommentApiHelper(context, apiKey);
  }
}
