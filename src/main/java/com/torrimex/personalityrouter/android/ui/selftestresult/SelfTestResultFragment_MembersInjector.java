/*
 * Dagger members injector for SelfTestResultFragment. injectMembers sets the view model and the
 * LeakCanary ref watcher through the static helpers of HSBaseFragment_MembersInjector. Unlike the
 * activity's injector, it has no Realm provider. create is a plain wrapper around the constructor.
 */
package com.torrimex.personalityrouter.android.ui.selftestresult;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfTestResultFragment_MembersInjector
    implements MembersInjector<SelfTestResultFragment> {
  private final Provider<SelfTestResultViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public SelfTestResultFragment_MembersInjector(
      Provider<SelfTestResultViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<SelfTestResultFragment> create(
      Provider<SelfTestResultViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new SelfTestResultFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(SelfTestResultFragment instance) {
    // Fails fast on a null fragment, before either helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model provider supplies the fragment-scoped SelfTestResultViewModel.
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
  }
}
