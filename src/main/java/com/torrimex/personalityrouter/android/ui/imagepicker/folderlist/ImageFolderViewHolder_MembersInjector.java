/*
 * Sets the view-model field of an ImageFolderViewHolder. injectMembers rejects a null holder and
 * then hands the holder and the stored provider to the HSBaseViewHolder injector. That injector
 * sets the view model, so each holder is filled from this provider.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.folderlist;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageFolderViewHolder_MembersInjector
    implements MembersInjector<ImageFolderViewHolder> {
  private final Provider<ImageFolderMvvm.ViewModel> viewModelProvider;

  public ImageFolderViewHolder_MembersInjector(
      Provider<ImageFolderMvvm.ViewModel> viewModelProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored unchecked.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ImageFolderViewHolder> create(
      Provider<ImageFolderMvvm.ViewModel> viewModelProvider) {
    return new ImageFolderViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ImageFolderViewHolder instance) {
    if (instance == null) {
      // A null holder fails here with a clear message, not deeper inside the base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
