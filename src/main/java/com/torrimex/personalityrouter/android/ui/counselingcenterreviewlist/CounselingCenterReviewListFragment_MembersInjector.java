/*
 * Fills a CounselingCenterReviewListFragment's dependencies from three stored providers.
 * injectMembers first hands the view model and RefWatcher providers to the static helpers of
 * HSBaseFragment_MembersInjector. It then assigns the adapter field directly, which works because
 * mAdapter is package-private and this class shares its package.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounselingCenterReviewListFragment_MembersInjector implements MembersInjector<CounselingCenterReviewListFragment> {
  private final Provider<CounselingCenterReviewListViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CounselingCenterReviewListAdapter> mAdapterProvider;

  /**
   * As in the other injectors, the asserts only run with assertions enabled, so a null provider
   * otherwise surfaces later as a NullPointerException during injection.
   */
  public CounselingCenterReviewListFragment_MembersInjector(Provider<CounselingCenterReviewListViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<CounselingCenterReviewListAdapter> mAdapterProvider) {  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CounselingCenterReviewListFragment> create(Provider<CounselingCenterReviewListViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<CounselingCenterReviewListAdapter> mAdapterProvider) {  
      return new CounselingCenterReviewListFragment_MembersInjector(viewModelProvider, refWatcherProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CounselingCenterReviewListFragment instance) {  
    // A null fragment throws before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // The provider is asked again on every call, so whether the fragment gets a shared or a fresh
    // adapter depends on the provider passed in.
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Does the same single adapter assignment as injectMembers, without the base-class fields.
   */
  public static void injectMAdapter(CounselingCenterReviewListFragment instance, Provider<CounselingCenterReviewListAdapter> mAdapterProvider) {  
    instance.mAdapter = mAdapterProvider.get();
  }
}
