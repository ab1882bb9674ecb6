/*
 * Sets a PersonalityViewHolder's view model by handing the stored provider to
 * HSBaseViewHolder_MembersInjector. The provider is captured once in the constructor, and the same
 * injector can serve any number of holders.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalityViewHolder_MembersInjector implements MembersInjector<PersonalityViewHolder> {
  private final Provider<PersonalityMvvm.ViewModel> viewModelProvider;

  public PersonalityViewHolder_MembersInjector(
      Provider<PersonalityMvvm.ViewModel> viewModelProvider) {
    // This check runs only when JVM assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonalityViewHolder> create(
      Provider<PersonalityMvvm.ViewModel> viewModelProvider) {
    return new PersonalityViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PersonalityViewHolder instance) {
    // A null target fails at once, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider itself, so it decides when an instance is obtained.
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
