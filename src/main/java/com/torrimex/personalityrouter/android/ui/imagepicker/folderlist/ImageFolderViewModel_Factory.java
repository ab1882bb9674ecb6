/*
 * Creates ImageFolderViewModel instances for Dagger. get() reads a context, an API object and a
 * navigator from the three stored providers and passes them to the constructor. It then runs the
 * members injector on the new view model before returning it. Each call builds a new instance, and
 * create is a static shortcut for the constructor.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.folderlist;

import android.content.Context;

import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageFolderViewModel_Factory implements Factory<ImageFolderViewModel> {
  /**
   * Applied after construction, so injected fields are not yet set while the constructor runs.
   */
  private final MembersInjector<ImageFolderViewModel> imageFolderViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Navigator> navigatorProvider;

  public ImageFolderViewModel_Factory(
      MembersInjector<ImageFolderViewModel> imageFolderViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider) {
    // These asserts run only with assertions enabled; otherwise null providers are stored
    // unchecked.
    assert imageFolderViewModelMembersInjector != null;
    this.imageFolderViewModelMembersInjector = imageFolderViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ImageFolderViewModel get() {
    return MembersInjectors.injectMembers(
        imageFolderViewModelMembersInjector,
        new ImageFolderViewModel(contextProvider.get(), apiProvider.get(), navigatorProvider.get()));
  }

  public static Factory<ImageFolderViewModel> create(
      MembersInjector<ImageFolderViewModel> imageFolderViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider) {
    return new ImageFolderViewModel_Factory(
        imageFolderViewModelMembersInjector, contextProvider, apiProvider, navigatorProvider);
  }
}
