/*
 * Builds ArchivedAccountsViewModel instances from two providers. get() resolves the
 * archived-accounts use case and the preferences manager, then passes them to newInstance, which
 * calls the constructor in that order. Each call yields a new view model. Both fields must be
 * assigned first, or get() throws a NullPointerException.
 */
package com.jalbenex.feature.account.viewmodel;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.ObserveArchivedAccounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchivedAccountsViewModel_Factory implements Factory<ArchivedAccountsViewModel> {
  public Provider<ObserveArchivedAccounts> observeArchivedAccountsProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public ArchivedAccountsViewModel get() {
    return newInstance(observeArchivedAccountsProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static ArchivedAccountsViewModel newInstance(
      ObserveArchivedAccounts observeArchivedAccounts,
      SharedPreferencesManager sharedPreferencesManager) {
    return new ArchivedAccountsViewModel(observeArchivedAccounts, sharedPreferencesManager);
  }
}
