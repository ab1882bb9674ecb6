/*
 * Dagger member injector that fills a FailedViewHolder's viewModel field from a NoOpViewModel
 * provider.
 */
package com.torrimex.personalityrouter.android.base.viewholder;

import com.torrimex.personalityrouter.android.base.NoOpViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FailedViewHolder_MembersInjector implements MembersInjector<FailedViewHolder> {
  private final Provider<NoOpViewModel> viewModelProvider;

  public FailedViewHolder_MembersInjector(Provider<NoOpViewModel> viewModelProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // the first get().
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FailedViewHolder> create(Provider<NoOpViewModel> viewModelProvider) {  
    return new FailedViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FailedViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether holders share one view model depends on the
    // provider's scope.
    instance.viewModel = viewModelProvider.get();
  }

}
