/*
 * Fills a CounselingCenterReviewListActivity's dependencies from three providers after the
 * activity has been constructed. create and the constructor only store the providers, and nothing
 * is resolved until injectMembers runs. That method hands the activity and each provider to the
 * static helpers of HSBaseActivity_MembersInjector, in the order view model, RefWatcher, Realm.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class CounselingCenterReviewListActivity_MembersInjector implements MembersInjector<CounselingCenterReviewListActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  /**
   * The asserts check for null only when the JVM runs with assertions enabled; otherwise a null
   * provider is stored and fails later, inside injectMembers.
   */
  public CounselingCenterReviewListActivity_MembersInjector(Provider<NoOpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<Realm> realmProvider) {  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<CounselingCenterReviewListActivity> create(Provider<NoOpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<Realm> realmProvider) {  
      return new CounselingCenterReviewListActivity_MembersInjector(viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(CounselingCenterReviewListActivity instance) {  
    // A null target is rejected before any provider is touched, so no dependency is resolved for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
