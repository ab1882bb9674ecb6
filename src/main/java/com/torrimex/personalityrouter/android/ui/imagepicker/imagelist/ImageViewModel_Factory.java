/*
 * Creates ImageViewModel instances for Dagger. get() reads a context from the stored provider,
 * passes it to the constructor and runs the members injector on the new view model before
 * returning it. Each call builds a new instance, and create is a static shortcut for the
 * constructor.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.imagelist;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageViewModel_Factory implements Factory<ImageViewModel> {
  private final MembersInjector<ImageViewModel> imageViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  public ImageViewModel_Factory(
      MembersInjector<ImageViewModel> imageViewModelMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only with assertions enabled; otherwise null arguments are stored
    // unchecked.
    assert imageViewModelMembersInjector != null;
    this.imageViewModelMembersInjector = imageViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageViewModel get() {
    return MembersInjectors.injectMembers(
        imageViewModelMembersInjector, new ImageViewModel(contextProvider.get()));
  }

  public static Factory<ImageViewModel> create(
      MembersInjector<ImageViewModel> imageViewModelMembersInjector,
      Provider<Context> contextProvider) {
    return new ImageViewModel_Factory(imageViewModelMembersInjector, contextProvider);
  }
}
