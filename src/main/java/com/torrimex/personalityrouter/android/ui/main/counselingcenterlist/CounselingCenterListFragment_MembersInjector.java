/*
 * Fills the injected fields of CounselingCenterListFragment. injectMembers rejects null, delegates
 * the view model and RefWatcher fields to the base fragment's injector helpers, and then sets the
 * fragment's own adapter field. Each field takes a new get() from its provider on every injection.
 * The static injectAdapter lets another injector set only the adapter field, following the same
 * rule.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounselingCenterListFragment_MembersInjector
    implements MembersInjector<CounselingCenterListFragment> {
  private final Provider<CounselingCenterListViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<CounselingCenterListAdapter> adapterProvider;

  public CounselingCenterListFragment_MembersInjector(
      Provider<CounselingCenterListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CounselingCenterListAdapter> adapterProvider) {

    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CounselingCenterListFragment> create(
      Provider<CounselingCenterListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CounselingCenterListAdapter> adapterProvider) {
    return new CounselingCenterListFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CounselingCenterListFragment instance) {
    if (instance == null) {
      // This explicit check makes a null fragment fail with a clear message before any provider is
      // queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Set after the base-class fields. Because the adapter class carries @PerFragment, a scoped
    // binding gives this field the same instance the view model fills.
    instance.adapter = adapterProvider.get();
  }

  public static void injectAdapter(
      CounselingCenterListFragment instance,
      Provider<CounselingCenterListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
