/*
 * Injects the list item's view model into a CounselingCenterViewHolder by handing the stored
 * provider to the base view holder's injector, which fills the inherited view model. create() is
 * the static entry point. The assert checks the provider only when assertions are enabled.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounselingCenterViewHolder_MembersInjector
    implements MembersInjector<CounselingCenterViewHolder> {
  private final Provider<CounselingCenterMvvm.ViewModel> viewModelProvider;

  public CounselingCenterViewHolder_MembersInjector(
      Provider<CounselingCenterMvvm.ViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CounselingCenterViewHolder> create(
      Provider<CounselingCenterMvvm.ViewModel> viewModelProvider) {
    return new CounselingCenterViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CounselingCenterViewHolder instance) {
    // A null target fails fast with a NullPointerException instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(
        instance, viewModelProvider);
  }
}
