/*
 * Builds an AccountStatementsActivityViewModel from three dependencies held in Provider fields.
 * get() asks each provider for a value and hands the values to newInstance, which calls the
 * constructor. Every get() call therefore creates a new view model.
 */
package com.jalbenex.feature.documents.ui.viewmodel;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.account.usecase.ObserveArchivedAccounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountStatementsActivityViewModel_Factory implements Factory<AccountStatementsActivityViewModel> {
  // None of the three provider fields is set in this class. All of them must be assigned before
  // get() runs, or get() throws NullPointerException.
  public Provider<ObserveAccountsV2> observeAccountsProvider;

  public Provider<ObserveArchivedAccounts> observeArchivedAccountsProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public AccountStatementsActivityViewModel get() {
    // Providers are read in the order accounts, archived accounts, preferences manager, which
    // matches the constructor's parameter order.
    return newInstance(observeAccountsProvider.get(), observeArchivedAccountsProvider.get(), sharedPreferencesManagerProvider.get());
  }

  // Static, so code that already holds the dependencies can build the view model without a factory
  // instance.
  public static AccountStatementsActivityViewModel newInstance(ObserveAccountsV2 observeAccounts,
      ObserveArchivedAccounts observeArchivedAccounts,
      SharedPreferencesManager sharedPreferencesManager) {
    return new AccountStatementsActivityViewModel(observeAccounts, observeArchivedAccounts, sharedPreferencesManager);
  }
}
