/*
 * Dagger factory that builds a MyTipViewModel from the context, feed repository and navigator
 * providers, then runs the members injector over the new instance before returning it. Each get
 * call constructs a fresh object and reads every provider once.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip;

import android.content.Context;

import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyTipViewModel_Factory implements Factory<MyTipViewModel> {
  private final MembersInjector<MyTipViewModel> myTipViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Repository<PRFeed>> feedRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyTipViewModel_Factory(
      MembersInjector<MyTipViewModel> myTipViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Repository<PRFeed>> feedRepositoryProvider,
      Provider<Navigator> navigatorProvider) {  
    // These asserts run only when Java assertions are enabled.
    assert myTipViewModelMembersInjector != null;
    this.myTipViewModelMembersInjector = myTipViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert feedRepositoryProvider != null;
    this.feedRepositoryProvider = feedRepositoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MyTipViewModel get() {
    // The constructor runs first and injectMembers then returns that same instance after field
    // injection, so construction always precedes member injection.
    return MembersInjectors.injectMembers(
        myTipViewModelMembersInjector,
        new MyTipViewModel(
            contextProvider.get(), feedRepositoryProvider.get(), navigatorProvider.get()));
  }

  /**
   * Wraps the constructor so the caller receives the factory typed as a Factory of MyTipViewModel.
   */
  public static Factory<MyTipViewModel> create(
      MembersInjector<MyTipViewModel> myTipViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Repository<PRFeed>> feedRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new MyTipViewModel_Factory(
        myTipViewModelMembersInjector, contextProvider, feedRepositoryProvider, navigatorProvider);
  }
}
