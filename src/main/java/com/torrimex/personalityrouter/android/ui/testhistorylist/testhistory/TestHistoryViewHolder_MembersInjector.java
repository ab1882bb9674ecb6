/*
 * Fills a view holder's members by handing its stored view-model provider to the base view-holder
 * injector, so each injected row gets whatever that provider returns.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestHistoryViewHolder_MembersInjector implements MembersInjector<TestHistoryViewHolder> {
  private final Provider<TestHistoryViewModel> viewModelProvider;

  public TestHistoryViewHolder_MembersInjector(Provider<TestHistoryViewModel> viewModelProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TestHistoryViewHolder> create(
      Provider<TestHistoryViewModel> viewModelProvider) {
    return new TestHistoryViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TestHistoryViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the view-model provider is passed on; this injector sets no members of its own.
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
