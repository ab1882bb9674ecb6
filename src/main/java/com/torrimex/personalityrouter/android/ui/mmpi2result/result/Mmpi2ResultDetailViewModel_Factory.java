/*
 * Supplies Mmpi2ResultDetailViewModel instances for injection. get() asks contextProvider for a
 * Context on every call, constructs a new view model with it, and runs the members injector on
 * that instance before returning it.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result.result;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Mmpi2ResultDetailViewModel_Factory implements Factory<Mmpi2ResultDetailViewModel> {
  private final MembersInjector<Mmpi2ResultDetailViewModel> mmpi2ResultDetailViewModelMembersInjector;
  private final Provider<Context> contextProvider;

  public Mmpi2ResultDetailViewModel_Factory(
      MembersInjector<Mmpi2ResultDetailViewModel> mmpi2ResultDetailViewModelMembersInjector,
      Provider<Context> contextProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as given.
    assert mmpi2ResultDetailViewModelMembersInjector != null;
    this.mmpi2ResultDetailViewModelMembersInjector = mmpi2ResultDetailViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Mmpi2ResultDetailViewModel get() {
    return MembersInjectors.injectMembers(
        mmpi2ResultDetailViewModelMembersInjector,
        new Mmpi2ResultDetailViewModel(contextProvider.get()));
  }

  /**
   * Static shorthand for the constructor, taking the same injector and provider and returning the
   * factory as a Factory.
   */
  public static Factory<Mmpi2ResultDetailViewModel> create(
      MembersInjector<Mmpi2ResultDetailViewModel> mmpi2ResultDetailViewModelMembersInjector,
      Provider<Context> contextProvider) {
    return new Mmpi2ResultDetailViewModel_Factory(
        mmpi2ResultDetailViewModelMembersInjector, contextProvider);
  }
}
