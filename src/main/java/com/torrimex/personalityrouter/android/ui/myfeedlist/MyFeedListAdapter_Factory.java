/*
 * Dagger factory for MyFeedListAdapter. Each get builds a new adapter with its empty constructor
 * and runs the members injector over it before returning it.
 */
package com.torrimex.personalityrouter.android.ui.myfeedlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyFeedListAdapter_Factory implements Factory<MyFeedListAdapter> {
  private final MembersInjector<MyFeedListAdapter> myFeedListAdapterMembersInjector;

  public MyFeedListAdapter_Factory(MembersInjector<MyFeedListAdapter> myFeedListAdapterMembersInjector) {  
    // The assert only checks when assertions are enabled; otherwise a null injector is stored as
    // given.
    assert myFeedListAdapterMembersInjector != null;
    this.myFeedListAdapterMembersInjector = myFeedListAdapterMembersInjector;
  }

  @Override
  public MyFeedListAdapter get() {  
    return MembersInjectors.injectMembers(myFeedListAdapterMembersInjector, new MyFeedListAdapter());
  }

  public static Factory<MyFeedListAdapter> create(MembersInjector<MyFeedListAdapter> myFeedListAdapterMembersInjector) {  
      return new MyFeedListAdapter_Factory(myFeedListAdapterMembersInjector);
  }
}
