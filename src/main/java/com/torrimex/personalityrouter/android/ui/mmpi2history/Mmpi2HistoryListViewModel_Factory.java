/*
 * Supplies Mmpi2HistoryListViewModel instances to the dependency graph. The constructor stores a
 * members injector and five providers. Each call to get() pulls one value from each provider,
 * passes them to the view model constructor in the order context, adapter, navigator, preferences,
 * user repository, and then runs the members injector over the new object before returning it. The
 * static create method is the entry point that wires the providers in by forwarding to the
 * constructor.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Mmpi2HistoryListViewModel_Factory implements Factory<Mmpi2HistoryListViewModel> {
  /**
   * Runs field and method injection on a view model after its constructor has run; get() applies
   * it to every new instance before handing it out.
   */
  private final MembersInjector<Mmpi2HistoryListViewModel> mmpi2HistoryListViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Mmpi2HistoryListAdapter> adapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRUser>> userRepositoryProvider;

  public Mmpi2HistoryListViewModel_Factory(
      MembersInjector<Mmpi2HistoryListViewModel> mmpi2HistoryListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Mmpi2HistoryListAdapter> adapterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider) {
    // Each assert rejects a null dependency only when the JVM runs with assertions enabled; with
    // them off, a null is stored and the failure surfaces later, when get() dereferences it.
    assert mmpi2HistoryListViewModelMembersInjector != null;
    this.mmpi2HistoryListViewModelMembersInjector = mmpi2HistoryListViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Mmpi2HistoryListViewModel get() {
    // Nothing is cached here: every call builds a fresh view model and asks each provider for a
    // value again, so any reuse or scoping comes from the providers, not from this method.
    return MembersInjectors.injectMembers(
        mmpi2HistoryListViewModelMembersInjector,
        new Mmpi2HistoryListViewModel(
            contextProvider.get(),
            adapterProvider.get(),
            navigatorProvider.get(),
            preferencesProvider.get(),
            userRepositoryProvider.get()));
  }

  /**
   * Static entry point that takes the same six arguments as the constructor and simply forwards
   * them.
   */
  public static Factory<Mmpi2HistoryListViewModel> create(
      MembersInjector<Mmpi2HistoryListViewModel> mmpi2HistoryListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Mmpi2HistoryListAdapter> adapterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider) {
    return new Mmpi2HistoryListViewModel_Factory(
        mmpi2HistoryListViewModelMembersInjector,
        contextProvider,
        adapterProvider,
        navigatorProvider,
        preferencesProvider,
        userRepositoryProvider);
  }
}
