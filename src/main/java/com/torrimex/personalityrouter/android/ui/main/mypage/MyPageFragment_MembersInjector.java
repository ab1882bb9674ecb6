/*
 * Injects the two base fragment fields of a MyPageFragment, its view model and its RefWatcher,
 * from providers through the base fragment's injector. create only wraps the two providers, and
 * injectMembers performs the injection.
 */
package com.torrimex.personalityrouter.android.ui.main.mypage;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPageFragment_MembersInjector
    implements MembersInjector<MyPageFragment> {
  private final Provider<MyPageViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public MyPageFragment_MembersInjector(
      Provider<MyPageViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<MyPageFragment> create(
      Provider<MyPageViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new MyPageFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(MyPageFragment instance) {
    // A null fragment throws before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model is injected before the RefWatcher.
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
  }
}
