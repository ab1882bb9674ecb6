/*
 * Builds ImageFolderListAdapter instances for Dagger. get() calls the no-argument constructor,
 * passes the new adapter through the stored members injector and returns it, giving a new instance
 * on each call. create is a static shortcut for the constructor.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.folderlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageFolderListAdapter_Factory implements Factory<ImageFolderListAdapter> {
  private final MembersInjector<ImageFolderListAdapter> imageFolderListAdapterMembersInjector;

  public ImageFolderListAdapter_Factory(
      MembersInjector<ImageFolderListAdapter> imageFolderListAdapterMembersInjector) {
    // The null check only runs when JVM assertions are enabled; otherwise the injector is stored
    // unchecked.
    assert imageFolderListAdapterMembersInjector != null;
    this.imageFolderListAdapterMembersInjector = imageFolderListAdapterMembersInjector;
  }

  @Override
  public ImageFolderListAdapter get() {
    // Members are injected after construction, so fields set this way are not yet available inside
    // the constructor.
    return MembersInjectors.injectMembers(
        imageFolderListAdapterMembersInjector, new ImageFolderListAdapter());
  }

  public static Factory<ImageFolderListAdapter> create(
      MembersInjector<ImageFolderListAdapter> imageFolderListAdapterMembersInjector) {
    return new ImageFolderListAdapter_Factory(imageFolderListAdapterMembersInjector);
  }
}
