/*
 * Builds CounselingCenterReviewListViewModel instances for the dependency graph. The constructor
 * and create only store one members injector and six providers. Each get call resolves the six
 * providers and passes their values to the view model's constructor in its parameter order. It
 * then runs the members injector on the new object and returns it, so every get call yields a new
 * view model.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenterReview;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CounselingCenterReviewListViewModel_Factory implements Factory<CounselingCenterReviewListViewModel> {
  /**
   * Runs after construction, so anything it injects sees the constructor fields already set.
   */
  private final MembersInjector<CounselingCenterReviewListViewModel> counselingCenterReviewListViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<CounselingCenterReviewListAdapter> adapterProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRCounselingCenterReview>> counselingCenterReviewRepositoryProvider;

  /**
   * The asserts only check for null when assertions are enabled; otherwise a null provider is kept
   * and fails with a NullPointerException in get.
   */
  public CounselingCenterReviewListViewModel_Factory(MembersInjector<CounselingCenterReviewListViewModel> counselingCenterReviewListViewModelMembersInjector, Provider<Context> contextProvider, Provider<PRApi> apiProvider, Provider<Navigator> navigatorProvider, Provider<CounselingCenterReviewListAdapter> adapterProvider, Provider<PRPreferences> preferencesProvider, Provider<Repository<PRCounselingCenterReview>> counselingCenterReviewRepositoryProvider) {  
    assert counselingCenterReviewListViewModelMembersInjector != null;
    this.counselingCenterReviewListViewModelMembersInjector = counselingCenterReviewListViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert counselingCenterReviewRepositoryProvider != null;
    this.counselingCenterReviewRepositoryProvider = counselingCenterReviewRepositoryProvider;
  }

  @Override
  public CounselingCenterReviewListViewModel get() {  
    // Each provider's get is called once per view model, in the order context, api, navigator,
    // adapter, preferences, repository, because Java evaluates arguments left to right.
    return MembersInjectors.injectMembers(counselingCenterReviewListViewModelMembersInjector, new CounselingCenterReviewListViewModel(contextProvider.get(), apiProvider.get(), navigatorProvider.get(), adapterProvider.get(), preferencesProvider.get(), counselingCenterReviewRepositoryProvider.get()));
  }

  /**
   * Static shortcut taking the same parameters as the constructor.
   */
  public static Factory<CounselingCenterReviewListViewModel> create(MembersInjector<CounselingCenterReviewListViewModel> counselingCenterReviewListViewModelMembersInjector, Provider<Context> contextProvider, Provider<PRApi> apiProvider, Provider<Navigator> navigatorProvider, Provider<CounselingCenterReviewListAdapter> adapterProvider, Provider<PRPreferences> preferencesProvider, Provider<Repository<PRCounselingCenterReview>> counselingCenterReviewRepositoryProvider) {  
      return new CounselingCenterReviewListViewModel_Factory(counselingCenterReviewListViewModelMembersInjector, contextProvider, apiProvider, navigatorProvider, adapterProvider, preferencesProvider, counselingCenterReviewRepositoryProvider);
  }
}
