/*
 * Supplies a TestFragment with its view model and RefWatcher by passing the stored providers to
 * the static inject methods of HSBaseFragment_MembersInjector. One instance, built through create
 * or the constructor, can inject any number of fragments.
 */
package com.torrimex.personalityrouter.android.ui.test;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<TestViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;

  public TestFragment_MembersInjector(
      Provider<TestViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<TestFragment> create(
      Provider<TestViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    return new TestFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    // A null fragment fails fast with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
  }
}
