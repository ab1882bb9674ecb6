/*
 * Adapts ActivityModule.provideNavigator() to Dagger's Factory. create() binds a module, and every
 * get() calls it once more and rejects null. The proxy skips that check.
 */
package com.torrimex.personalityrouter.android.di.modules;

import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module) {
    // This check is skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Navigator get() {
    // Nothing is cached: each call may return a different Navigator if the module builds a new
    // one.
    return Preconditions.checkNotNull(
        module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(ActivityModule module) {
    return new ActivityModule_ProvideNavigatorFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideNavigator()}.
   */
  public static Navigator proxyProvideNavigator(ActivityModule instance) {
    return instance.provideNavigator();
  }
}
