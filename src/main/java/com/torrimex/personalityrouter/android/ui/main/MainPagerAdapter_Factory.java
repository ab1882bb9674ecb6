/*
 * Dagger Factory for MainPagerAdapter. Each get() builds a new adapter from the FragmentManager
 * and Resources providers, then runs the members injector on it before returning it.
 */
package com.torrimex.personalityrouter.android.ui.main;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPagerAdapter_Factory implements Factory<MainPagerAdapter> {
  private final MembersInjector<MainPagerAdapter> mainPagerAdapterMembersInjector;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<Resources> resProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled at run time.
   */
  public MainPagerAdapter_Factory(
      MembersInjector<MainPagerAdapter> mainPagerAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<Resources> resProvider) {
    assert mainPagerAdapterMembersInjector != null;
    this.mainPagerAdapterMembersInjector = mainPagerAdapterMembersInjector;
    assert fmProvider != null;
    this.fmProvider = fmProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override
  public MainPagerAdapter get() {
    // The constructor is called first, then member injection runs on the new instance, and
    // MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        mainPagerAdapterMembersInjector,
        new MainPagerAdapter(fmProvider.get(), resProvider.get()));
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static Factory<MainPagerAdapter> create(
      MembersInjector<MainPagerAdapter> mainPagerAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<Resources> resProvider) {
    return new MainPagerAdapter_Factory(mainPagerAdapterMembersInjector, fmProvider, resProvider);
  }
}
