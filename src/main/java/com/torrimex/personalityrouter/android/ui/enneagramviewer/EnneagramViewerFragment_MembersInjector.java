/*
 * Fills an EnneagramViewerFragment's inherited view model and LeakCanary RefWatcher by handing
 * each stored provider to HSBaseFragment_MembersInjector. The providers are set once in the
 * constructor and reused for every fragment injected.
 */
package com.torrimex.personalityrouter.android.ui.enneagramviewer;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnneagramViewerFragment_MembersInjector implements MembersInjector<EnneagramViewerFragment> {
  private final Provider<EnneagramViewerViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;


  public EnneagramViewerFragment_MembersInjector(
      Provider<EnneagramViewerViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    // These checks run only when JVM assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<EnneagramViewerFragment> create(
      Provider<EnneagramViewerViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new EnneagramViewerFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(EnneagramViewerFragment instance) {
    // A null target fails before either provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model is injected before the ref watcher.
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
  }
}
