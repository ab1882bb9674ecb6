/*
 * Static helpers that each take one value from a Dagger Provider and assign it straight into a
 * protected field of HSBaseActivity. Sharing that class's package is what lets them reach those
 * fields.
 */
package com.torrimex.personalityrouter.android.base;

import com.renrofen.android.common.mvvm.MvvmViewModel;
import com.squareup.leakcanary.RefWatcher;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Writes the fields declared on HSBaseActivity; each activity's own injector calls these.
 */
public final class HSBaseActivity_MembersInjector {

  private HSBaseActivity_MembersInjector() {
  }

  /**
   * Calls get() once per injection, and the provider's scope decides whether that is a fresh or a
   * shared instance.
   */
  public static <V extends MvvmViewModel> void injectViewModel(HSBaseActivity<?, V> instance, Provider<V> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectRefWatcher(HSBaseActivity<?, ?> instance, Provider<RefWatcher> refWatcherProvider) {
    instance.refWatcher = refWatcherProvider.get();
  }

  public static void injectRealm(HSBaseActivity<?, ?> instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }
}
