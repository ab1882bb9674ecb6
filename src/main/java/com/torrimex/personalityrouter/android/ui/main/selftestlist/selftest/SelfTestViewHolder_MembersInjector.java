/*
 * Dagger members injector for the self-test row: it keeps a single view model provider and, for
 * each row handed to it, rejects null and then delegates to the base view holder's injector to set
 * the view model.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfTestViewHolder_MembersInjector implements MembersInjector<SelfTestViewHolder> {
  private final Provider<SelfTestMvvm.ViewModel> viewModelProvider;

  public SelfTestViewHolder_MembersInjector(Provider<SelfTestMvvm.ViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelfTestViewHolder> create(
      Provider<SelfTestMvvm.ViewModel> viewModelProvider) {
    return new SelfTestViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SelfTestViewHolder instance) {
    // A null row throws NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
