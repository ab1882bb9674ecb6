/*
 * Dagger member injector for any HSBaseViewHolder, generic over its binding type B and view model
 * type V, that fills the viewModel field from a provider of V.
 */
package com.torrimex.personalityrouter.android.base.viewholder;

import android.databinding.ViewDataBinding;

import com.renrofen.android.common.mvvm.MvvmViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HSBaseViewHolder_MembersInjector<B extends ViewDataBinding, V extends MvvmViewModel> implements MembersInjector<HSBaseViewHolder<B, V>> {
  private final Provider<V> viewModelProvider;

  public HSBaseViewHolder_MembersInjector(Provider<V> viewModelProvider) {  
    assert viewModelProvider != null;
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // the first get().
    this.viewModelProvider = viewModelProvider;
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> MembersInjector<HSBaseViewHolder<B, V>> create(Provider<V> viewModelProvider) {  
    return new HSBaseViewHolder_MembersInjector<B, V>(viewModelProvider);
  }

  @Override
  public void injectMembers(HSBaseViewHolder<B, V> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether holders share one view model depends on the
    // provider's scope.
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Static form that skips the null check, so a null instance fails with a NullPointerException on
   * the field write.
   */
  public static <B extends ViewDataBinding, V extends MvvmViewModel> void injectViewModel(HSBaseViewHolder<B, V> instance, Provider<V> viewModelProvider) {  
    instance.viewModel = viewModelProvider.get();
  }
}
