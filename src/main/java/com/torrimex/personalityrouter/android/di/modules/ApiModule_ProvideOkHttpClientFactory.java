/*
 * Hands out ApiModule's OkHttpClient through a stateless shared factory. Every get() builds a new
 * client, and the null check runs on each call.
 */
package com.torrimex.personalityrouter.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * One shared instance suffices because nothing is stored per factory.
   */
  private static final ApiModule_ProvideOkHttpClientFactory INSTANCE =
      new ApiModule_ProvideOkHttpClientFactory();

  @Override
  public OkHttpClient get() {
    // The factory keeps no cache. Any reuse of the client has to come from whoever wraps this
    // factory.
    return Preconditions.checkNotNull(
        ApiModule.provideOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link ApiModule#provideOkHttpClient()}.
   */
  public static OkHttpClient proxyProvideOkHttpClient() {
    // A direct call with no null check, unlike get().
    return ApiModule.provideOkHttpClient();
  }
}
