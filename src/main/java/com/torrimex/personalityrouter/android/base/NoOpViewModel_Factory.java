/*
 * Dagger factory for NoOpViewModel: each get() constructs a new instance, runs the supplied
 * members injector on it, and returns it.
 */
package com.torrimex.personalityrouter.android.base;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NoOpViewModel_Factory implements Factory<NoOpViewModel> {
  private final MembersInjector<NoOpViewModel> noOpViewModelMembersInjector;

  public NoOpViewModel_Factory(MembersInjector<NoOpViewModel> noOpViewModelMembersInjector) {
    // A plain assert, which checks the injector only when assertions are enabled.
    assert noOpViewModelMembersInjector != null;
    this.noOpViewModelMembersInjector = noOpViewModelMembersInjector;
  }

  @Override
  public NoOpViewModel get() {
    return MembersInjectors.injectMembers(noOpViewModelMembersInjector, new NoOpViewModel());
  }

  public static Factory<NoOpViewModel> create(MembersInjector<NoOpViewModel> noOpViewModelMembersInjector) {
    return new NoOpViewModel_Factory(noOpViewModelMembersInjector);
  }
}
