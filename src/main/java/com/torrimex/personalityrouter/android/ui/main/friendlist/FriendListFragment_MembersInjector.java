/*
 * Sets a FriendListFragment's injected fields. injectMembers rejects a null fragment. It then lets
 * HSBaseFragment's injector set the view model and the LeakCanary RefWatcher. Finally it sets the
 * adapter field directly from its provider. injectAdapter repeats only that last step.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListFragment_MembersInjector implements MembersInjector<FriendListFragment> {
  private final Provider<FriendListViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<FriendListAdapter> adapterProvider;

  public FriendListFragment_MembersInjector(Provider<FriendListViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<FriendListAdapter> adapterProvider) {
    // These asserts only check for null when JVM assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FriendListFragment> create(Provider<FriendListViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<FriendListAdapter> adapterProvider) {
    return new FriendListFragment_MembersInjector(viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FriendListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass's own adapter field.
    HSBaseFragment_MembersInjector.injectViewModel(instance, this.viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
    // Writes the field directly, so the adapter field has to stay visible to this package.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the adapter, taking a new value from the provider on each call.
   */
  public static void injectAdapter(FriendListFragment instance, Provider<FriendListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
