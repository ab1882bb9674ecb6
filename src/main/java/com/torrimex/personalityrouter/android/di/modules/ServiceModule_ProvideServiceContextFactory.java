/*
 * Gives Dagger the Context from ServiceModule.provideServiceContext(). Every get() calls the
 * module and fails on null. proxyProvideServiceContext makes the same call with no null check.
 */
package com.torrimex.personalityrouter.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceContextFactory implements Factory<Context> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceContextFactory(ServiceModule module) {
    // This is evaluated only if the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // The module is asked again on each get(); a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideServiceContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ServiceModule module) {
    return new ServiceModule_ProvideServiceContextFactory(module);
  }

  /**
   * Proxies {@link ServiceModule#provideServiceContext()}.
   */
  public static Context proxyProvideServiceContext(ServiceModule instance) {
    return instance.provideServiceContext();
  }
}
