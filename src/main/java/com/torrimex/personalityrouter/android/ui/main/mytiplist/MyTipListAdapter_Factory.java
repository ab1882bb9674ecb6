/*
 * Builds a MyTipListAdapter for Dagger: get() creates a new adapter with the no-argument
 * constructor, then runs the supplied members injector on it before returning it.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyTipListAdapter_Factory implements Factory<MyTipListAdapter> {
  private final MembersInjector<MyTipListAdapter> myTipListAdapterMembersInjector;

  public MyTipListAdapter_Factory(MembersInjector<MyTipListAdapter> myTipListAdapterMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert myTipListAdapterMembersInjector != null;
    this.myTipListAdapterMembersInjector = myTipListAdapterMembersInjector;
  }

  @Override
  public MyTipListAdapter get() {
    return MembersInjectors.injectMembers(myTipListAdapterMembersInjector, new MyTipListAdapter());
  }

  public static Factory<MyTipListAdapter> create(MembersInjector<MyTipListAdapter> myTipListAdapterMembersInjector) {    return new MyTipListAdapter_Factory(myTipListAdapterMembersInjector);
  }
}
