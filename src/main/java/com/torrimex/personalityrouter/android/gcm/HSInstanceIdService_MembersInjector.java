/*
 * Sets the api and preferences fields of an HSInstanceIdService from two providers, each call
 * fetching values through get(). injectMembers fills both fields and rejects a null instance; the
 * static helpers set one field each and do no null check.
 */
package com.torrimex.personalityrouter.android.gcm;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HSInstanceIdService_MembersInjector implements MembersInjector<HSInstanceIdService> {
  private final Provider<PRApi> apiProvider;
  private final Provider<PRPreferences> preferencesProvider;

  public HSInstanceIdService_MembersInjector(
      Provider<PRApi> apiProvider, Provider<PRPreferences> preferencesProvider) {
    // These asserts run only when JVM assertions are enabled, so otherwise a null provider passes
    // construction and fails later when get() is called on it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HSInstanceIdService> create(
      Provider<PRApi> apiProvider, Provider<PRPreferences> preferencesProvider) {
    return new HSInstanceIdService_MembersInjector(apiProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(HSInstanceIdService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectApi(HSInstanceIdService instance, Provider<PRApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectPreferences(
      HSInstanceIdService instance, Provider<PRPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
