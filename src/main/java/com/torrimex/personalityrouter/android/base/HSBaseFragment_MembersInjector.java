/*
 * Static helpers, like the activity's, that assign Provider values into HSBaseFragment's protected
 * fields. There is no Realm field to fill here.
 */
package com.torrimex.personalityrouter.android.base;

import com.renrofen.android.common.mvvm.MvvmViewModel;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

/**
 * Writes the fields declared on HSBaseFragment; each fragment's own injector calls these.
 */
public final class HSBaseFragment_MembersInjector {

  private HSBaseFragment_MembersInjector() {
  }

  /**
   * One get() per call, and the provider decides between a new and a shared instance.
   */
  public static <V extends MvvmViewModel> void injectViewModel(HSBaseFragment<?, V> instance, Provider<V> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectRefWatcher(HSBaseFragment<?, ?> instance, Provider<RefWatcher> refWatcherProvider) {
    instance.refWatcher = refWatcherProvider.get();
  }
}
