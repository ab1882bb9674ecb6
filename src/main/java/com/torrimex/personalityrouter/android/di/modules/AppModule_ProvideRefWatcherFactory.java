/*
 * Gets the LeakCanary RefWatcher through an AppModule instance. Each get() calls the module method
 * again and rejects null.
 */
package com.torrimex.personalityrouter.android.di.modules;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRefWatcherFactory implements Factory<RefWatcher> {
  /**
   * provideRefWatcher reads the module's Application field, so the module instance is kept here.
   */
  private final AppModule module;

  public AppModule_ProvideRefWatcherFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RefWatcher get() {
    // Each call runs LeakCanary.install again. Installing only once relies on a scope wrapper
    // around this factory.
    return Preconditions.checkNotNull(
        module.provideRefWatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefWatcher> create(AppModule module) {
    return new AppModule_ProvideRefWatcherFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideRefWatcher()}.
   */
  public static RefWatcher proxyProvideRefWatcher(AppModule instance) {
    // Calls the provider on the given module directly, with no null check.
    return instance.provideRefWatcher();
  }
}
