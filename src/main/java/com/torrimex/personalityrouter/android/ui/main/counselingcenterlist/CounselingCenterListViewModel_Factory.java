/*
 * Creates CounselingCenterListViewModel instances. On each get() it reads the application context,
 * list adapter, API, counseling-center repository and preferences from their providers. It passes
 * them to the constructor and runs the stored members injector over the result. Every call builds
 * a new view model, and the static create method returns a new factory for the same arguments.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;
import com.torrimex.personalityrouter.android.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CounselingCenterListViewModel_Factory
    implements Factory<CounselingCenterListViewModel> {
  private final MembersInjector<CounselingCenterListViewModel>
      counselingCenterListViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CounselingCenterListAdapter> adapterProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Repository<PRCounselingCenter>> counselingCenterRepositoryProvider;

  private final Provider<PRPreferences> preferencesProvider;

  public CounselingCenterListViewModel_Factory(
      MembersInjector<CounselingCenterListViewModel> counselingCenterListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<CounselingCenterListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRCounselingCenter>> counselingCenterRepositoryProvider,
      Provider<PRPreferences> preferencesProvider) {
    // These are plain assert checks, so with assertions disabled a null provider is accepted here
    // and fails only when get() calls it.
    assert counselingCenterListViewModelMembersInjector != null;
    this.counselingCenterListViewModelMembersInjector = counselingCenterListViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert counselingCenterRepositoryProvider != null;
    this.counselingCenterRepositoryProvider = counselingCenterRepositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CounselingCenterListViewModel get() {
    // Arguments follow the constructor order (context, adapter, API, repository, preferences),
    // which differs from the order in which the view model declares its fields.
    return MembersInjectors.injectMembers(
        counselingCenterListViewModelMembersInjector,
        new CounselingCenterListViewModel(
            contextProvider.get(),
            adapterProvider.get(),
            apiProvider.get(),
            counselingCenterRepositoryProvider.get(),
            preferencesProvider.get()));
  }

  /**
   * Static factory method with the same parameters as the constructor, returning the new instance
   * typed as Factory.
   */
  public static Factory<CounselingCenterListViewModel> create(
      MembersInjector<CounselingCenterListViewModel> counselingCenterListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<CounselingCenterListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRCounselingCenter>> counselingCenterRepositoryProvider,
      Provider<PRPreferences> preferencesProvider) {
    return new CounselingCenterListViewModel_Factory(
        counselingCenterListViewModelMembersInjector,
        contextProvider,
        adapterProvider,
        apiProvider,
        counselingCenterRepositoryProvider,
        preferencesProvider);
  }
}
