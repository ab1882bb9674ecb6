/*
 * Fills a MyCommentListActivity with three dependencies: a NoOpViewModel, a RefWatcher and a
 * Realm. The providers are stored when the injector is built and are only passed on when
 * injectMembers runs. Each provider goes to the matching HSBaseActivity_MembersInjector helper, so
 * the activity is filled through its base class's injection code rather than by this class.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MyCommentListActivity_MembersInjector
    implements MembersInjector<MyCommentListActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public MyCommentListActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored without complaint and only surfaces when it is used.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<MyCommentListActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new MyCommentListActivity_MembersInjector(
        viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(MyCommentListActivity instance) {
    // A null target is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model goes first, then the ref watcher, then Realm, and every step is passed to the
    // base activity's injector helpers.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
