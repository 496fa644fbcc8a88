/*
 * Builds SyncSpendingsSummaryById from two SpendingsSummaryRepository values,
 * ObserveSpendingsConfig and ObserveSpendingsSummaryAccounts. The resulting use case is itself a
 * dependency of SyncSpendingsSummary_Factory and UpdateSpendingsConfig_Factory.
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
public final class SyncSpendingsSummaryById_Factory implements Factory<SyncSpendingsSummaryById> {
  public Provider<SpendingsSummaryRepository> repositoryProvider;

  // Has the same type as repositoryProvider, so only its place as the second constructor argument
  // tells the two apart; the fields must not be swapped.
  public Provider<SpendingsSummaryRepository> secondRepositoryProvider;

  public Provider<ObserveSpendingsConfig> configProvider;

  public Provider<ObserveSpendingsSummaryAccounts> accountsProvider;

  @Override
  public SyncSpendingsSummaryById get() {
    // All four providers are read left to right on every call, and each call produces a new use
    // case.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), configProvider.get(), accountsProvider.get());
  }

  public static SyncSpendingsSummaryById newInstance(SpendingsSummaryRepository repository,
      SpendingsSummaryRepository secondRepository, ObserveSpendingsConfig config,
      ObserveSpendingsSummaryAccounts accounts) {
    return new SyncSpendingsSummaryById(repository, secondRepository, config, accounts);
  }
}
