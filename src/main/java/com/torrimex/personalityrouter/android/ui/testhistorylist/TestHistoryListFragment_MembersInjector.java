/*
 * Sets the three injectable fields of TestHistoryListFragment. The view model and ref watcher
 * belong to the HSBaseFragment base and are set through that base's injector helpers. mAdapter is
 * declared by the fragment itself and is assigned here straight from its provider. The static
 * injectMAdapter sets that one field on its own, calling get() again each time.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestHistoryListFragment_MembersInjector
    implements MembersInjector<TestHistoryListFragment> {
  private final Provider<TestHistoryListViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<TestHistoryListAdapter> mAdapterProvider;

  public TestHistoryListFragment_MembersInjector(
      Provider<TestHistoryListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<TestHistoryListAdapter> mAdapterProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TestHistoryListFragment> create(
      Provider<TestHistoryListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<TestHistoryListAdapter> mAdapterProvider) {
    return new TestHistoryListFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TestHistoryListFragment instance) {
    if (instance == null) {
      // A null target is rejected before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Direct field access works only because mAdapter is package-private and this class is in the
    // same package. Making the field private would break this line.
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(
      TestHistoryListFragment instance, Provider<TestHistoryListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
