/*
 * Dagger members injector for MyFeedListFragment. It fills the inherited view model and RefWatcher
 * through the base fragment injector, then writes the adapter field directly from its own
 * provider.
 */
package com.torrimex.personalityrouter.android.ui.myfeedlist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedListFragment_MembersInjector implements MembersInjector<MyFeedListFragment> {
  private final Provider<MyFeedListMvvm.ViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<MyFeedListAdapter> adapterProvider;

  public MyFeedListFragment_MembersInjector(Provider<MyFeedListMvvm.ViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<MyFeedListAdapter> adapterProvider) {  
    // The asserts only run with assertions enabled; otherwise null providers are kept and fail on
    // first use.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyFeedListFragment> create(Provider<MyFeedListMvvm.ViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<MyFeedListAdapter> adapterProvider) {  
      return new MyFeedListFragment_MembersInjector(viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyFeedListFragment instance) {  
    // Rejects a null target before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // The adapter field is package-private, which lets this class in the same package assign it
    // directly, just as injectAdapter does.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Static helper that injects only the adapter and leaves the view model and ref watcher
   * untouched.
   */
  public static void injectAdapter(MyFeedListFragment instance, Provider<MyFeedListAdapter> adapterProvider) {  
    instance.adapter = adapterProvider.get();
  }
}
