/*
 * Sets the view model of a review view holder from a Provider and leaves the actual field write to
 * the base view-holder injector. The static create wraps the constructor, so callers pass only the
 * provider.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounselingCenterReviewViewHolder_MembersInjector implements MembersInjector<CounselingCenterReviewViewHolder> {
  private final Provider<CounselingCenterReviewViewModel> viewModelProvider;

  /**
   * The assert rejects a null provider only when the JVM runs with assertions enabled.
   */
  public CounselingCenterReviewViewHolder_MembersInjector(Provider<CounselingCenterReviewViewModel> viewModelProvider) {  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CounselingCenterReviewViewHolder> create(Provider<CounselingCenterReviewViewModel> viewModelProvider) {  
      return new CounselingCenterReviewViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CounselingCenterReviewViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
