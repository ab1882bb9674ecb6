/*
 * Dagger factory for SelfTestResultViewModel. Each get() reads a context from its provider,
 * constructs the view model, and runs the members injector on it before returning it. create is a
 * static wrapper around the constructor.
 */
package com.torrimex.personalityrouter.android.ui.selftestresult;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelfTestResultViewModel_Factory implements Factory<SelfTestResultViewModel> {
  private final MembersInjector<SelfTestResultViewModel> selfTestResultViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  public SelfTestResultViewModel_Factory(
      MembersInjector<SelfTestResultViewModel> selfTestResultViewModelMembersInjector,
      Provider<Context> contextProvider) {
    assert selfTestResultViewModelMembersInjector != null;
    this.selfTestResultViewModelMembersInjector = selfTestResultViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfTestResultViewModel get() {
    // The members injector runs only after the constructor has received the context.
    return MembersInjectors.injectMembers(
        selfTestResultViewModelMembersInjector, new SelfTestResultViewModel(contextProvider.get()));
  }

  public static Factory<SelfTestResultViewModel> create(
      MembersInjector<SelfTestResultViewModel> selfTestResultViewModelMembersInjector,
      Provider<Context> contextProvider) {
    return new SelfTestResultViewModel_Factory(
        selfTestResultViewModelMembersInjector, contextProvider);
  }
}
