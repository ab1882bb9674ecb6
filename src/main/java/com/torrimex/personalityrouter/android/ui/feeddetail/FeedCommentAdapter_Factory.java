/*
 * Creates a FeedCommentAdapter by calling its no-argument constructor and then running the members
 * injector on the new instance; each get() call constructs a new adapter object.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedCommentAdapter_Factory implements Factory<FeedCommentAdapter> {
  private final MembersInjector<FeedCommentAdapter> feedCommentAdapterMembersInjector;

  public FeedCommentAdapter_Factory(
      MembersInjector<FeedCommentAdapter> feedCommentAdapterMembersInjector) {
    assert feedCommentAdapterMembersInjector != null;
    this.feedCommentAdapterMembersInjector = feedCommentAdapterMembersInjector;
  }

  @Override
  public FeedCommentAdapter get() {
    return MembersInjectors.injectMembers(
        feedCommentAdapterMembersInjector, new FeedCommentAdapter());
  }

  public static Factory<FeedCommentAdapter> create(
      MembersInjector<FeedCommentAdapter> feedCommentAdapterMembersInjector) {
    return new FeedCommentAdapter_Factory(feedCommentAdapterMembersInjector);
  }
}
