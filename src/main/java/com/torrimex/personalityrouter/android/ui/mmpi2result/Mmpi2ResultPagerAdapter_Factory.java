/*
 * Builds a Mmpi2ResultPagerAdapter for dependency injection. Each get() call takes a fresh
 * FragmentManager, Context and Resources from the stored providers, constructs a new adapter, and
 * runs the members injector on it before returning it. The static create method takes the same
 * four arguments and wraps them in a factory.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Mmpi2ResultPagerAdapter_Factory
    implements Factory<Mmpi2ResultPagerAdapter> {
  private final MembersInjector<Mmpi2ResultPagerAdapter>
      mmpi2ResultPagerAdapterMembersInjector;
  private final Provider<FragmentManager> fmProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resProvider;

  public Mmpi2ResultPagerAdapter_Factory(
      MembersInjector<Mmpi2ResultPagerAdapter>
          mmpi2ResultPagerAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resProvider) {  
    // These null checks are assert statements, so they run only when assertions are enabled;
    // otherwise a null argument is stored and fails later inside get().
    assert mmpi2ResultPagerAdapterMembersInjector != null;
    this.mmpi2ResultPagerAdapterMembersInjector =
        mmpi2ResultPagerAdapterMembersInjector;
    assert fmProvider != null;
    this.fmProvider = fmProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override
  public Mmpi2ResultPagerAdapter get() {  
    // Field injection runs after the constructor, so injected members are not yet set while the
    // adapter's constructor executes.
    return MembersInjectors.injectMembers(
        mmpi2ResultPagerAdapterMembersInjector, new Mmpi2ResultPagerAdapter(
        fmProvider.get(), contextProvider.get(), resProvider.get()));
  }

  public static Factory<Mmpi2ResultPagerAdapter> create(
      MembersInjector<Mmpi2ResultPagerAdapter>
          mmpi2ResultPagerAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resProvider) {  
    return new Mmpi2ResultPagerAdapter_Factory(
        mmpi2ResultPagerAdapterMembersInjector, fmProvider, contextProvider, resProvider);
  }
}
