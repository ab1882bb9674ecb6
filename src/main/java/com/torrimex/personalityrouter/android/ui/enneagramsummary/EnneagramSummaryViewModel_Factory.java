/*
 * Creates EnneagramSummaryViewModel instances. get pulls a context, navigator, preferences and
 * adapter from their providers, passes them to the constructor in that order, and then runs the
 * members injector on the new object. Because the constructor fills the adapter, each get also
 * loads the personality list into whichever adapter the adapter provider returns.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityListAdapter;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnneagramSummaryViewModel_Factory implements Factory<EnneagramSummaryViewModel> {
  private final MembersInjector<EnneagramSummaryViewModel> enneagramSummaryViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<PersonalityListAdapter> adapterProvider;

  /**
   * Each assert rejects a null argument only when assertions are enabled. The members injector and
   * the four providers are stored for reuse on every get.
   */
  public EnneagramSummaryViewModel_Factory(MembersInjector<EnneagramSummaryViewModel> enneagramSummaryViewModelMembersInjector, Provider<Context> contextProvider, Provider<Navigator> navigatorProvider, Provider<PRPreferences> preferencesProvider, Provider<PersonalityListAdapter> adapterProvider) {  
    assert enneagramSummaryViewModelMembersInjector != null;
    this.enneagramSummaryViewModelMembersInjector = enneagramSummaryViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public EnneagramSummaryViewModel get() {  
    // Provider values are fetched anew on each call and nothing is cached here. Injection runs
    // only after construction, so the constructor's adapter loading cannot depend on injected
    // members.
    return MembersInjectors.injectMembers(enneagramSummaryViewModelMembersInjector, new EnneagramSummaryViewModel(contextProvider.get(), navigatorProvider.get(), preferencesProvider.get(), adapterProvider.get()));
  }

  /**
   * A static entry point whose parameters match the constructor's one for one.
   */
  public static Factory<EnneagramSummaryViewModel> create(MembersInjector<EnneagramSummaryViewModel> enneagramSummaryViewModelMembersInjector, Provider<Context> contextProvider, Provider<Navigator> navigatorProvider, Provider<PRPreferences> preferencesProvider, Provider<PersonalityListAdapter> adapterProvider) {  
      return new EnneagramSummaryViewModel_Factory(enneagramSummaryViewModelMembersInjector, contextProvider, navigatorProvider, preferencesProvider, adapterProvider);
  }
}
