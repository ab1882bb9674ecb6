/*
 * Creates FriendListAdapter objects for Dagger: get builds the adapter with its empty constructor,
 * runs the members injector on it and returns it. The create method is a static shortcut for the
 * constructor.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FriendListAdapter_Factory implements Factory<FriendListAdapter> {
  private final MembersInjector<FriendListAdapter> friendListAdapterMembersInjector;

  public FriendListAdapter_Factory(
      MembersInjector<FriendListAdapter> friendListAdapterMembersInjector) {
    // The assert only runs when JVM assertions are enabled.
    assert friendListAdapterMembersInjector != null;
    this.friendListAdapterMembersInjector = friendListAdapterMembersInjector;
  }

  @Override
  public FriendListAdapter get() {
    return MembersInjectors.injectMembers(
        friendListAdapterMembersInjector, new FriendListAdapter());
  }

  public static Factory<FriendListAdapter> create(
      MembersInjector<FriendListAdapter> friendListAdapterMembersInjector) {
    return new FriendListAdapter_Factory(friendListAdapterMembersInjector);
  }
}
