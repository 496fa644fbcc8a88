/*
 * Creates ObserveUpcomingStatsImpl instances from two injected providers, a Local-qualified
 * HistoryRepository and an UpdateUpcomingDebitWithEnoughFunds. get() resolves both and forwards
 * them to newInstance, which is the single place that calls the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;
import com.jalbenex.feature.history.domain.usecase.UpdateUpcomingDebitWithEnoughFunds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class ObserveUpcomingStatsImpl_Factory implements Factory<ObserveUpcomingStatsImpl> {
  public Provider<HistoryRepository> repositoryProvider;

  public Provider<UpdateUpcomingDebitWithEnoughFunds> fundsUpdaterProvider;

  @Override
  public ObserveUpcomingStatsImpl get() {
    // Each call resolves both providers, repository first, and builds a new object, so neither
    // field may be null at this point.
    return newInstance(repositoryProvider.get(), fundsUpdaterProvider.get());
  }

  public static ObserveUpcomingStatsImpl newInstance(HistoryRepository repository,
      UpdateUpcomingDebitWithEnoughFunds fundsUpdater) {
    return new ObserveUpcomingStatsImpl(repository, fundsUpdater);
  }
}
