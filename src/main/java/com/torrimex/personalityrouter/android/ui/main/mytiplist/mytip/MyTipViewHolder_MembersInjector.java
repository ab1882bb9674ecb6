/*
 * Dagger members injector that fills in a MyTipViewHolder's view model from a provider, handing
 * the field write to the base view holder's injector.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTipViewHolder_MembersInjector implements MembersInjector<MyTipViewHolder> {
  private final Provider<MyTipViewModel> viewModelProvider;

  public MyTipViewHolder_MembersInjector(
      Provider<MyTipViewModel> viewModelProvider) {  
    // This check runs only when Java assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyTipViewHolder> create(
      Provider<MyTipViewModel> viewModelProvider) {
    return new MyTipViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyTipViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the inherited view model field is injected, because MyTipViewHolder declares no
    // injectable fields of its own.
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
