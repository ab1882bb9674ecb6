/*
 * Dagger MembersInjector that fills MainActivity's injected fields from providers. injectMembers
 * sets the base-class fields (view model, RefWatcher, Realm) through
 * HSBaseActivity_MembersInjector, then the four fields MainActivity declares itself. The static
 * inject methods each set a single field.
 */
package com.torrimex.personalityrouter.android.ui.main;

import android.content.res.Resources;

import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<Resources> resProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MainPagerAdapter> adapterProvider;

  private final Provider<PRApi> apiProvider;

  /**
   * The asserts reject null providers only when assertions are enabled at run time; otherwise a
   * null provider would only fail later, inside injectMembers.
   */
  public MainActivity_MembersInjector(
      Provider<MainViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider,
      Provider<Resources> resProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MainPagerAdapter> adapterProvider,
      Provider<PRApi> apiProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider,
      Provider<Resources> resProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MainPagerAdapter> adapterProvider,
      Provider<PRApi> apiProvider) {
    return new MainActivity_MembersInjector(
        viewModelProvider, refWatcherProvider, realmProvider, resProvider, navigatorProvider, adapterProvider, apiProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Unlike the asserts, this check always runs, so a null activity fails immediately with a
    // clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
      }
    // Base-class fields are filled before the subclass fields. Each provider's get() is called
    // once per injection, so whether the activity shares an instance with other classes depends on
    // how that provider is scoped.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
    instance.res = resProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.adapter = adapterProvider.get();
    instance.api = apiProvider.get();
  }

  /**
   * Each single-field helper calls get() again, reading a fresh value from the provider every time
   * it is called.
   */
  public static void injectRes(MainActivity instance, Provider<Resources> resProvider) {
    instance.res = resProvider.get();
  }

  public static void injectNavigator(MainActivity instance, Provider<Navigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  public static void injectAdapter(MainActivity instance, Provider<MainPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectApi(MainActivity instance, Provider<PRApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
