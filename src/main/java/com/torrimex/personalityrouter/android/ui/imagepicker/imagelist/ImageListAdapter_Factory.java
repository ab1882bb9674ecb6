/*
 * Builds ImageListAdapter instances for Dagger. get() calls the no-argument constructor, runs the
 * stored members injector on the result and returns it, giving a new adapter on each call. create
 * is a static shortcut for the constructor.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.imagelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageListAdapter_Factory implements Factory<ImageListAdapter> {
  private final MembersInjector<ImageListAdapter> imageListAdapterMembersInjector;

  public ImageListAdapter_Factory(
      MembersInjector<ImageListAdapter> imageListAdapterMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored unchecked.
    assert imageListAdapterMembersInjector != null;
    this.imageListAdapterMembersInjector = imageListAdapterMembersInjector;
  }

  @Override
  public ImageListAdapter get() {
    return MembersInjectors.injectMembers(
        imageListAdapterMembersInjector, new ImageListAdapter());
  }

  public static Factory<ImageListAdapter> create(
      MembersInjector<ImageListAdapter> imageListAdapterMembersInjector) {
    return new ImageListAdapter_Factory(imageListAdapterMembersInjector);
  }
}
