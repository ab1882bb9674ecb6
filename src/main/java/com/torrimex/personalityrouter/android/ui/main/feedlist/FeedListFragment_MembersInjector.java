/*
 * Dagger members injector that fills the injectable fields of a FeedListFragment. injectMembers
 * first hands the view model and RefWatcher fields to the base fragment's injector, then sets the
 * fragment's adapter field from its provider. The static injectAdapter sets only that one field.
 * The providers are asked for a value on every injection, so which instances land in the fields
 * depends on the providers passed in.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedListFragment_MembersInjector implements MembersInjector<FeedListFragment> {
  private final Provider<FeedListViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<FeedListAdapter> adapterProvider;

  public FeedListFragment_MembersInjector(
      Provider<FeedListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<FeedListAdapter> adapterProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FeedListFragment> create(
      Provider<FeedListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<FeedListAdapter> adapterProvider) {
    return new FeedListFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FeedListFragment instance) {
    // A null fragment fails at once with a NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // The field is written directly, so the adapter field on the fragment must not be private.
    instance.adapter = adapterProvider.get();
  }

  public static void injectAdapter(
      FeedListFragment instance, Provider<FeedListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
