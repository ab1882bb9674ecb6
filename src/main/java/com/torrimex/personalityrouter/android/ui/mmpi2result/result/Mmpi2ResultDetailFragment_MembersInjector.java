/*
 * Fills the injectable members of a Mmpi2ResultDetailFragment from two providers. Each provider
 * goes to the matching static helper of HSBaseFragment_MembersInjector, first the view model and
 * then the RefWatcher.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result.result;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mmpi2ResultDetailFragment_MembersInjector
    implements MembersInjector<Mmpi2ResultDetailFragment> {
  private final Provider<Mmpi2ResultDetailViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;

  public Mmpi2ResultDetailFragment_MembersInjector(
      Provider<Mmpi2ResultDetailViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {  
    // These asserts run only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<Mmpi2ResultDetailFragment> create(
      Provider<Mmpi2ResultDetailViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {  
    return new Mmpi2ResultDetailFragment_MembersInjector(
        viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(Mmpi2ResultDetailFragment instance) {  
    // A null fragment is rejected with an explicit NullPointerException before either helper is
    // called, so no partial injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
  }
}
