/*
 * Creates a PersonalityViewModel on each get() call. It asks the context and navigator providers
 * for instances, passes them to the constructor, and then runs the members injector on the result.
 * The providers are queried at every get(), not at construction, so each view model receives
 * whatever those providers return at that time. The static create builds the factory from the
 * three dependencies.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist;

import android.content.Context;

import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalityViewModel_Factory implements Factory<PersonalityViewModel> {
  private final MembersInjector<PersonalityViewModel> personalityViewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Navigator> navigatorProvider;

  public PersonalityViewModel_Factory(
      MembersInjector<PersonalityViewModel> personalityViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    // These three checks run only when JVM assertions are enabled.
    assert personalityViewModelMembersInjector != null;
    this.personalityViewModelMembersInjector = personalityViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PersonalityViewModel get() {
    // The context provider is queried before the navigator provider, following the constructor's
    // argument order.
    return MembersInjectors.injectMembers(
        personalityViewModelMembersInjector,
        new PersonalityViewModel(contextProvider.get(), navigatorProvider.get()));
  }

  public static Factory<PersonalityViewModel> create(
      MembersInjector<PersonalityViewModel> personalityViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new PersonalityViewModel_Factory(
        personalityViewModelMembersInjector, contextProvider, navigatorProvider);
  }
}
