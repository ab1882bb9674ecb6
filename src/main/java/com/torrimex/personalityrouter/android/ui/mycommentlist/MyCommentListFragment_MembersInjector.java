/*
 * Fills a MyCommentListFragment with its view model, its RefWatcher and a MyCommentListAdapter.
 * The first two go through the HSBaseFragment injection helpers. The adapter is written straight
 * into the fragment's adapter field, so that field must be visible inside this package.
 * injectAdapter repeats only that last step for callers that need nothing else set.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentListFragment_MembersInjector
    implements MembersInjector<MyCommentListFragment> {
  private final Provider<MyCommentListMvvm.ViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<MyCommentListAdapter> adapterProvider;

  public MyCommentListFragment_MembersInjector(
      Provider<MyCommentListMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<MyCommentListAdapter> adapterProvider) {
    // These null checks are active only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyCommentListFragment> create(
      Provider<MyCommentListMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<MyCommentListAdapter> adapterProvider) {
    return new MyCommentListFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyCommentListFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // This makes a fresh provider lookup on each injection; whether this is the same adapter the
    // view model receives depends only on how the provider is scoped.
    instance.adapter = adapterProvider.get();
  }

  /**
   * This writes only the adapter field and has no null check of its own, so a null fragment throws
   * on the field write.
   */
  public static void injectAdapter(
      MyCommentListFragment instance, Provider<MyCommentListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
