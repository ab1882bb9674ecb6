/*
 * Dagger members injector for SelfTestListFragment that fills three fields from providers. The
 * view model and leak watcher go through the base fragment injector, and the adapter is written
 * directly. The static injectAdapter performs only the adapter step on its own.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfTestListFragment_MembersInjector implements MembersInjector<SelfTestListFragment> {
  private final Provider<SelfTestListViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<SelfTestListAdapter> adapterProvider;

  public SelfTestListFragment_MembersInjector(
      Provider<SelfTestListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<SelfTestListAdapter> adapterProvider) {  
    // These checks run only when Java assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SelfTestListFragment> create(
      Provider<SelfTestListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<SelfTestListAdapter> adapterProvider) {
    return new SelfTestListFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SelfTestListFragment instance) {
    // A null fragment is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before the fragment's own adapter field, following the class
    // hierarchy.
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Writing the field directly requires adapter to be visible from this package rather than
    // private.
    instance.adapter = adapterProvider.get();
  }

  public static void injectAdapter(
      SelfTestListFragment instance, Provider<SelfTestListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
