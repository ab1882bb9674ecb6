/*
 * Sets the four injected members of an ImagePickerFragment from providers fixed at construction.
 * The view model and RefWatcher go through the base fragment's helpers, and the folder and image
 * adapters are assigned directly to the fragment's package-visible fields. The static
 * injectImageFolderAdapter and injectImageAdapter set a single adapter field without running the
 * full injection.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderListAdapter;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageListAdapter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePickerFragment_MembersInjector
    implements MembersInjector<ImagePickerFragment> {
  private final Provider<ImagePickerMvvm.ViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<ImageFolderListAdapter> imageFolderAdapterProvider;

  private final Provider<ImageListAdapter> imageAdapterProvider;

  public ImagePickerFragment_MembersInjector(
      Provider<ImagePickerMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ImageFolderListAdapter> imageFolderAdapterProvider,
      Provider<ImageListAdapter> imageAdapterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is kept
    // as is.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert imageFolderAdapterProvider != null;
    this.imageFolderAdapterProvider = imageFolderAdapterProvider;
    assert imageAdapterProvider != null;
    this.imageAdapterProvider = imageAdapterProvider;
  }

  public static MembersInjector<ImagePickerFragment> create(
      Provider<ImagePickerMvvm.ViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ImageFolderListAdapter> imageFolderAdapterProvider,
      Provider<ImageListAdapter> imageAdapterProvider) {
    return new ImagePickerFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, imageFolderAdapterProvider, imageAdapterProvider);
  }

  @Override
  public void injectMembers(ImagePickerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model and RefWatcher fields belong to the base fragment, so its injector assigns
    // them.
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // The view model pushes loaded data into its own injected adapters, while the fragment
    // attaches these to the RecyclerViews. The lists show that data only if both providers yield
    // the same adapter instances.
    instance.imageFolderAdapter = imageFolderAdapterProvider.get();
    instance.imageAdapter = imageAdapterProvider.get();
  }

  /**
   * Assigns only the folder adapter, taking a fresh get() from the given provider.
   */
  public static void injectImageFolderAdapter(
      ImagePickerFragment instance, Provider<ImageFolderListAdapter> imageFolderAdapterProvider) {
    instance.imageFolderAdapter = imageFolderAdapterProvider.get();
  }

  /**
   * Assigns only the image adapter, taking a fresh get() from the given provider.
   */
  public static void injectImageAdapter(
      ImagePickerFragment instance, Provider<ImageListAdapter> imageAdapterProvider) {
    instance.imageAdapter = imageAdapterProvider.get();
  }
}
