/*
 * Builds ImagePickerViewModel instances. get() pulls a context and both adapters from providers,
 * calls the injectable constructor, then runs the members injector on the new object before
 * returning it. The members injector and the providers are fixed at construction, through create
 * or the constructor, and every get() constructs a new view model.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker;

import android.content.Context;

import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderListAdapter;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageListAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImagePickerViewModel_Factory implements Factory<ImagePickerViewModel> {
  private final MembersInjector<ImagePickerViewModel> imagePickerViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ImageFolderListAdapter> imageFolderListAdapterProvider;

  private final Provider<ImageListAdapter> imageListAdapterProvider;

  public ImagePickerViewModel_Factory(
      MembersInjector<ImagePickerViewModel> imagePickerViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ImageFolderListAdapter> imageFolderListAdapterProvider,
      Provider<ImageListAdapter> imageListAdapterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert imagePickerViewModelMembersInjector != null;
    this.imagePickerViewModelMembersInjector = imagePickerViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert imageFolderListAdapterProvider != null;
    this.imageFolderListAdapterProvider = imageFolderListAdapterProvider;
    assert imageListAdapterProvider != null;
    this.imageListAdapterProvider = imageListAdapterProvider;
  }

  @Override
  public ImagePickerViewModel get() {
    // Constructor arguments are resolved first, then field and method injection runs on the
    // finished object, which is returned. The adapters passed here must be the fragment's
    // instances for loaded data to appear on screen.
    return MembersInjectors.injectMembers(
        imagePickerViewModelMembersInjector,
        new ImagePickerViewModel(
            contextProvider.get(),
            imageFolderListAdapterProvider.get(),
            imageListAdapterProvider.get()));
  }

  public static Factory<ImagePickerViewModel> create(
      MembersInjector<ImagePickerViewModel> imagePickerViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ImageFolderListAdapter> imageFolderListAdapterProvider,
      Provider<ImageListAdapter> imageListAdapterProvider) {
    return new ImagePickerViewModel_Factory(
        imagePickerViewModelMembersInjector,
        contextProvider,
        imageFolderListAdapterProvider,
        imageListAdapterProvider);
  }
}
