/*
 * Injects an Mmpi2ResultFragment. The view model and RefWatcher go through the base fragment's
 * injector, while the fragment's own adapter field is written directly from its provider.
 * injectAdapter offers that last step on its own for callers that inject only the adapter.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mmpi2ResultFragment_MembersInjector
    implements MembersInjector<Mmpi2ResultFragment> {
  private final Provider<Mmpi2ResultViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Mmpi2ResultPagerAdapter> adapterProvider;

  public Mmpi2ResultFragment_MembersInjector(
      Provider<Mmpi2ResultViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Mmpi2ResultPagerAdapter> adapterProvider) {
    // Null checks apply only with assertions enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Mmpi2ResultFragment> create(
      Provider<Mmpi2ResultViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Mmpi2ResultPagerAdapter> adapterProvider) {
    return new Mmpi2ResultFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Mmpi2ResultFragment instance) {
    // A null fragment throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(
        instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider);
    // The adapter field is package-private, so this class in the same package can assign it
    // directly; get() is called once per injection.
    instance.adapter = adapterProvider.get();
  }

  public static void injectAdapter(
      Mmpi2ResultFragment instance, Provider<Mmpi2ResultPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
