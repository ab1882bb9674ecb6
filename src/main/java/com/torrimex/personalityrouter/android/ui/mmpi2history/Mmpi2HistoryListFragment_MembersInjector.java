/*
 * Dagger members injector for Mmpi2HistoryListFragment: the view model and RefWatcher are set
 * through the base fragment's injector helpers, while the adapter is written straight into the
 * fragment's own field. Mmpi2HistoryListViewModel also takes a @PerFragment adapter in its
 * constructor, so the fragment shows the loaded list only if both resolve to the same instance.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mmpi2HistoryListFragment_MembersInjector implements MembersInjector<Mmpi2HistoryListFragment> {
  private final Provider<Mmpi2HistoryListViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Mmpi2HistoryListAdapter> adapterProvider;

  public Mmpi2HistoryListFragment_MembersInjector(
      Provider<Mmpi2HistoryListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Mmpi2HistoryListAdapter> adapterProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Mmpi2HistoryListFragment> create(
      Provider<Mmpi2HistoryListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Mmpi2HistoryListAdapter> adapterProvider) {
    return new Mmpi2HistoryListFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Mmpi2HistoryListFragment instance) {
    // A null fragment fails before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Direct field write, which needs the adapter field to be visible from this package.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Performs just the adapter step of injectMembers, for callers that inject that field alone.
   */
  public static void injectAdapter(Mmpi2HistoryListFragment instance,
      Provider<Mmpi2HistoryListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
