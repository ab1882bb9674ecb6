/*
 * Fills the injectable fields of a MyTipListFragment from three providers. The view model and leak
 * watcher are set through the base fragment's injector, and the adapter is written straight into
 * the fragment's adapter field. Each injectMembers call asks every provider for a value, so
 * whether the fragment gets fresh or shared objects depends on those providers.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTipListFragment_MembersInjector implements MembersInjector<MyTipListFragment> {
  private final Provider<MyTipListViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<MyTipListAdapter> adapterProvider;

  public MyTipListFragment_MembersInjector(
      Provider<MyTipListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<MyTipListAdapter> adapterProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyTipListFragment> create(
      Provider<MyTipListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<MyTipListAdapter> adapterProvider) {
    return new MyTipListFragment_MembersInjector(viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyTipListFragment instance) {
    // A null fragment fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are filled first, then the field this class declares.
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the adapter field, leaving the view model and leak watcher untouched.
   */
  public static void injectAdapter(MyTipListFragment instance, Provider<MyTipListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
