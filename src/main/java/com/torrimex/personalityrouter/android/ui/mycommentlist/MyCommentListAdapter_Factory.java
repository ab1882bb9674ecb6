/*
 * Creates MyCommentListAdapter instances for dependency injection by calling the no-argument
 * constructor and then running the stored members injector on each new instance.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCommentListAdapter_Factory implements Factory<MyCommentListAdapter> {
  private final MembersInjector<MyCommentListAdapter> myCommentListAdapterMembersInjector;

  public MyCommentListAdapter_Factory(
      MembersInjector<MyCommentListAdapter> myCommentListAdapterMembersInjector) {
    assert myCommentListAdapterMembersInjector != null;
    this.myCommentListAdapterMembersInjector = myCommentListAdapterMembersInjector;
  }

  @Override
  public MyCommentListAdapter get() {
    // MembersInjectors.injectMembers runs the injector on the fresh adapter and returns that same
    // object, so each get() call yields a separate, injected adapter.
    return MembersInjectors.injectMembers(
        myCommentListAdapterMembersInjector, new MyCommentListAdapter());
  }

  public static Factory<MyCommentListAdapter> create(
      MembersInjector<MyCommentListAdapter> myCommentListAdapterMembersInjector) {
    return new MyCommentListAdapter_Factory(myCommentListAdapterMembersInjector);
  }
}
