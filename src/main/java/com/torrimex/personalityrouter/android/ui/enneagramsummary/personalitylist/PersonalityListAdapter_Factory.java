/*
 * Builds PersonalityListAdapter instances for injection. get() calls the no-argument constructor,
 * then runs the stored members injector on the new adapter before returning it. The static create
 * wraps an injector in a new factory.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalityListAdapter_Factory implements Factory<PersonalityListAdapter> {
  private final MembersInjector<PersonalityListAdapter> personalityListAdapterMembersInjector;

  public PersonalityListAdapter_Factory(
      MembersInjector<PersonalityListAdapter> personalityListAdapterMembersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert personalityListAdapterMembersInjector != null;
    this.personalityListAdapterMembersInjector = personalityListAdapterMembersInjector;
  }

  @Override
  public PersonalityListAdapter get() {
    // Each call constructs a new adapter.
    return MembersInjectors.injectMembers(
        personalityListAdapterMembersInjector, new PersonalityListAdapter());
  }

  public static Factory<PersonalityListAdapter> create(
      MembersInjector<PersonalityListAdapter> personalityListAdapterMembersInjector) {
    return new PersonalityListAdapter_Factory(personalityListAdapterMembersInjector);
  }
}
