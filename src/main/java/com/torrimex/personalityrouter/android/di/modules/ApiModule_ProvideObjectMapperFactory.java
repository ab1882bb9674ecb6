/*
 * Hands out ApiModule's ObjectMapper through a stateless shared factory. Each get() builds a fresh
 * mapper and fails fast if the provider returned null.
 */
package com.torrimex.personalityrouter.android.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  /**
   * A single instance is enough because the factory holds no state.
   */
  private static final ApiModule_ProvideObjectMapperFactory INSTANCE =
      new ApiModule_ProvideObjectMapperFactory();

  @Override
  public ObjectMapper get() {
    // A null result throws NullPointerException with this message, so nulls never reach
    // dependents.
    return Preconditions.checkNotNull(
        ApiModule.provideObjectMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link ApiModule#provideObjectMapper()}.
   */
  public static ObjectMapper proxyProvideObjectMapper() {
    // Calls the provider directly, without the null check that get() adds.
    return ApiModule.provideObjectMapper();
  }
}
