/*
 * Fills the view model of a Mmpi2HistoryViewHolder from a provider, delegating the actual field
 * write to the base holder's injector.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history.history;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mmpi2HistoryViewHolder_MembersInjector
    implements MembersInjector<Mmpi2HistoryViewHolder> {
  private final Provider<Mmpi2HistoryViewModel> viewModelProvider;

  public Mmpi2HistoryViewHolder_MembersInjector(
      Provider<Mmpi2HistoryViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<Mmpi2HistoryViewHolder> create(
      Provider<Mmpi2HistoryViewModel> viewModelProvider) {
    return new Mmpi2HistoryViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(Mmpi2HistoryViewHolder instance) {
    // A null holder fails fast with NullPointerException instead of being passed on to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the provider itself to the base injector, which sets the view model field declared on
    // HSBaseViewHolder.
    HSBaseViewHolder_MembersInjector
        .injectViewModel(instance, viewModelProvider);
  }
}
