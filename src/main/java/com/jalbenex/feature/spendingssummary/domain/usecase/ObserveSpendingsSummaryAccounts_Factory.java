/*
 * Builds ObserveSpendingsSummaryAccounts from the account feature's AccountRepository and a
 * SpendingsSummaryHelper; it takes no SpendingsSummaryRepository.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.spendingssummary.SpendingsSummaryHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveSpendingsSummaryAccounts_Factory implements Factory<ObserveSpendingsSummaryAccounts> {
  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<SpendingsSummaryHelper> helperProvider;

  @Override
  public ObserveSpendingsSummaryAccounts get() {
    // Reads the account repository first, then the helper, and returns a new use case on each
    // call. ObserveSpendingsSummaryFilterState_Factory and SyncSpendingsSummaryById_Factory both
    // take this use case as a dependency.
    return newInstance(accountRepositoryProvider.get(), helperProvider.get());
  }

  public static ObserveSpendingsSummaryAccounts newInstance(
      AccountRepository accountRepository, SpendingsSummaryHelper helper) {
    return new ObserveSpendingsSummaryAccounts(accountRepository, helper);
  }
}
