/*
 * Sets the view-model field of an ImageViewHolder. injectMembers rejects a null holder, then
 * passes the holder and the stored provider to the HSBaseViewHolder injector. That injector fills
 * the view-model field, so each holder gets its view model from this provider.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.imagelist;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewHolder_MembersInjector
    implements MembersInjector<ImageViewHolder> {
  private final Provider<ImageMvvm.ViewModel> viewModelProvider;

  public ImageViewHolder_MembersInjector(
      Provider<ImageMvvm.ViewModel> viewModelProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored unchecked.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ImageViewHolder> create(
      Provider<ImageMvvm.ViewModel> viewModelProvider) {
    return new ImageViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ImageViewHolder instance) {
    if (instance == null) {
      // A null holder fails here at once with a clear message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
