/*
 * Fills the injected fields of an ImagePickerActivity from three providers: a view model, a
 * RefWatcher and a Realm. Each provider is handed to the base activity's static inject helpers.
 * The providers are fixed once, through create or the constructor, and injectMembers can then be
 * applied to any number of activity instances.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ImagePickerActivity_MembersInjector
    implements MembersInjector<ImagePickerActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public ImagePickerActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    // These asserts run only when Java assertions are enabled; with them off, a null provider is
    // stored without complaint.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<ImagePickerActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new ImagePickerActivity_MembersInjector(
        viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(ImagePickerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields belong to the base activity, so assignment is delegated to its injector, in
    // the order view model, RefWatcher, Realm.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
