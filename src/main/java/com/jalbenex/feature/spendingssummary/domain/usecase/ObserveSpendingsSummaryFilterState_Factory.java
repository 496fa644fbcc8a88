/*
 * Creates ObserveSpendingsSummaryFilterState from the spendings repository plus the
 * ObserveSpendingsConfig and ObserveSpendingsSummaryAccounts use cases, read from their providers
 * in that order on each get(). The result is in turn a dependency of
 * ObserveSpendingsGraphData_Factory.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase;

import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository;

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
public final class ObserveSpendingsSummaryFilterState_Factory implements Factory<ObserveSpendingsSummaryFilterState> {
  public Provider<SpendingsSummaryRepository> repositoryProvider;

  public Provider<ObserveSpendingsConfig> configProvider;

  public Provider<ObserveSpendingsSummaryAccounts> accountsProvider;

  @Override
  public ObserveSpendingsSummaryFilterState get() {
    // The argument order must match the constructor: repository, config, accounts; all three
    // provider fields must be set, or get() throws NullPointerException.
    return newInstance(repositoryProvider.get(), configProvider.get(), accountsProvider.get());
  }

  public static ObserveSpendingsSummaryFilterState newInstance(
      SpendingsSummaryRepository repository, ObserveSpendingsConfig config,
      ObserveSpendingsSummaryAccounts accounts) {
    return new ObserveSpendingsSummaryFilterState(repository, config, accounts);
  }
}
