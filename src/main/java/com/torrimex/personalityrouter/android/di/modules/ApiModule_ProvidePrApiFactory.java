/*
 * Builds PRApi from two upstream providers, an ObjectMapper and an OkHttpClient, by passing their
 * values to ApiModule.providePrApi. The providers are fixed at construction, and each get() pulls
 * fresh values from them.
 */
package com.torrimex.personalityrouter.android.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrimex.personalityrouter.android.api.PRApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePrApiFactory implements Factory<PRApi> {
  /**
   * Asked for a mapper on every get(); whether that gives the same object depends on the provider
   * passed in.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The asserts check for null providers only when Java assertions are enabled; otherwise a null
   * fails later, inside get().
   */
  public ApiModule_ProvidePrApiFactory(
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PRApi get() {
    // The mapper provider is called before the client provider. Every call runs providePrApi
    // again, which also replaces ApiModule's static error converter.
    return Preconditions.checkNotNull(
        ApiModule.providePrApi(objectMapperProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory each time, unlike the singleton factories, because this one carries
   * provider state.
   */
  public static Factory<PRApi> create(
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidePrApiFactory(objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Proxies {@link ApiModule#providePrApi(ObjectMapper, OkHttpClient)}.
   */
  public static PRApi proxyProvidePrApi(
      ObjectMapper jackson, OkHttpClient okHttpClient) {
    // Builds the API from values the caller passes in, without the null check.
    return ApiModule.providePrApi(jackson, okHttpClient);
  }
}
