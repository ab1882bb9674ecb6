/*
 * Dagger factory for the feed list adapter: each get call builds a new FeedListAdapter with its
 * no-argument constructor, then runs the stored members injector on it before returning it.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedListAdapter_Factory implements Factory<FeedListAdapter> {
  private final MembersInjector<FeedListAdapter> feedListAdapterMembersInjector;

  public FeedListAdapter_Factory(MembersInjector<FeedListAdapter> feedListAdapterMembersInjector) {
    assert feedListAdapterMembersInjector != null;
    this.feedListAdapterMembersInjector = feedListAdapterMembersInjector;
  }

  @Override
  public FeedListAdapter get() {
    return MembersInjectors.injectMembers(
        feedListAdapterMembersInjector, new FeedListAdapter());
  }

  public static Factory<FeedListAdapter> create(
      MembersInjector<FeedListAdapter> feedListAdapterMembersInjector) {
    // Static entry point that only wraps the given injector in a new factory.
    return new FeedListAdapter_Factory(feedListAdapterMembersInjector);
  }
}
