/*
 * Gets the FragmentNavigator through a FragmentModule instance. Each get() calls the module again
 * and rejects a null result.
 */
package com.torrimex.personalityrouter.android.di.modules;

import com.torrimex.personalityrouter.android.utils.navigator.FragmentNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentNavigatorFactory
    implements Factory<FragmentNavigator> {
  /**
   * provideFragmentNavigator reads the module's Fragment field, so the module instance is kept
   * here.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentNavigatorFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentNavigator get() {
    // Each call builds a new ChildFragmentNavigator. Reuse per fragment depends on a scope wrapper
    // around this factory.
    return Preconditions.checkNotNull(
        module.provideFragmentNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentNavigator> create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentNavigatorFactory(module);
  }

  /**
   * Proxies {@link FragmentModule#provideFragmentNavigator()}.
   */
  public static FragmentNavigator proxyProvideFragmentNavigator(FragmentModule instance) {
    // Calls the given module's provider directly, with no null check.
    return instance.provideFragmentNavigator();
  }
}
