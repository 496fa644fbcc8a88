/*
 * Assembles SyncSpendingsSummary from the spendings repository, ObserveSpendingsConfig,
 * SyncSpendingsSummaryById and a FlippingState from the shared mobile module. Through
 * SyncSpendingsSummaryById it also depends indirectly on a second repository and on the accounts
 * use case.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase;

import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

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
public final class SyncSpendingsSummary_Factory implements Factory<SyncSpendingsSummary> {
  public Provider<SpendingsSummaryRepository> repositoryProvider;

  public Provider<ObserveSpendingsConfig> configProvider;

  public Provider<SyncSpendingsSummaryById> syncByIdProvider;

  // FlippingState is the only dependency here that comes from outside the spendings summary
  // feature.
  public Provider<FlippingState> flippingStateProvider;

  @Override
  public SyncSpendingsSummary get() {
    // Provider reads follow constructor order, and each call returns a new SyncSpendingsSummary.
    return newInstance(repositoryProvider.get(), configProvider.get(), syncByIdProvider.get(), flippingStateProvider.get());
  }

  public static SyncSpendingsSummary newInstance(SpendingsSummaryRepository repository,
      ObserveSpendingsConfig config, SyncSpendingsSummaryById syncById,
      FlippingState flippingState) {
    return new SyncSpendingsSummary(repository, config, syncById, flippingState);
  }
}
