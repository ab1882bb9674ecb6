/*
 * Supplies an EnneagramSummaryFragment with its view model and RefWatcher through the base
 * fragment injector and writes its mAdapter field directly. injectMembers does all three in one
 * call, while injectMAdapter sets only the adapter on an instance.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityListAdapter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnneagramSummaryFragment_MembersInjector implements MembersInjector<EnneagramSummaryFragment> {
  private final Provider<EnneagramSummaryViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<PersonalityListAdapter> mAdapterProvider;

  /**
   * Each assert rejects a null provider only when assertions are enabled; the providers are kept
   * for use on every injectMembers call.
   */
  public EnneagramSummaryFragment_MembersInjector(Provider<EnneagramSummaryViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<PersonalityListAdapter> mAdapterProvider) {  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<EnneagramSummaryFragment> create(Provider<EnneagramSummaryViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<PersonalityListAdapter> mAdapterProvider) {  
      return new EnneagramSummaryFragment_MembersInjector(viewModelProvider, refWatcherProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(EnneagramSummaryFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two base-injector calls run first and mAdapter is set last. The adapter is taken from
    // mAdapterProvider.get() at that moment, so which instance the fragment holds depends on how
    // that provider is scoped.
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Performs the same adapter write as injectMembers but without the null check, so a null
   * instance throws NullPointerException on the field access.
   */
  public static void injectMAdapter(EnneagramSummaryFragment instance, Provider<PersonalityListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
