/*
 * Creates CounselingCenterReviewViewModel instances for the injection graph. Each get builds a new
 * view model with the no-argument constructor and runs the given members injector on it before
 * returning it.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CounselingCenterReviewViewModel_Factory implements Factory<CounselingCenterReviewViewModel> {
  private final MembersInjector<CounselingCenterReviewViewModel> counselingCenterReviewViewModelMembersInjector;

  public CounselingCenterReviewViewModel_Factory(MembersInjector<CounselingCenterReviewViewModel> counselingCenterReviewViewModelMembersInjector) {  
    assert counselingCenterReviewViewModelMembersInjector != null;
    this.counselingCenterReviewViewModelMembersInjector = counselingCenterReviewViewModelMembersInjector;
  }

  @Override
  public CounselingCenterReviewViewModel get() {  
    // MembersInjectors.injectMembers hands back the same instance it injected, so a caller never
    // receives an uninjected view model.
    return MembersInjectors.injectMembers(counselingCenterReviewViewModelMembersInjector, new CounselingCenterReviewViewModel());
  }

  public static Factory<CounselingCenterReviewViewModel> create(MembersInjector<CounselingCenterReviewViewModel> counselingCenterReviewViewModelMembersInjector) {  
      return new CounselingCenterReviewViewModel_Factory(counselingCenterReviewViewModelMembersInjector);
  }
}
