/*
 * Creates UpdateSpendingsConfig from the spendings repository, ObserveSpendingsConfig and
 * SyncSpendingsSummaryById. It shares the config and sync-by-id dependencies with
 * SyncSpendingsSummary_Factory but takes no FlippingState.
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
public final class UpdateSpendingsConfig_Factory implements Factory<UpdateSpendingsConfig> {
  public Provider<SpendingsSummaryRepository> repositoryProvider;

  public Provider<ObserveSpendingsConfig> configProvider;

  public Provider<SyncSpendingsSummaryById> syncByIdProvider;

  @Override
  public UpdateSpendingsConfig get() {
    // Each provider is read once per call, in field order, and the three values go straight to the
    // constructor; any unset provider field makes this throw NullPointerException.
    return newInstance(repositoryProvider.get(), configProvider.get(), syncByIdProvider.get());
  }

  public static UpdateSpendingsConfig newInstance(SpendingsSummaryRepository repository,
      ObserveSpendingsConfig config, SyncSpendingsSummaryById syncById) {
    return new UpdateSpendingsConfig(repository, config, syncById);
  }
}
