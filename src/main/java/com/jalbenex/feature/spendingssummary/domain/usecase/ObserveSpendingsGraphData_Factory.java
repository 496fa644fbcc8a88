/*
 * Assembles ObserveSpendingsGraphData from four dependencies: the spendings repository, the
 * ObserveSpendingsConfig and ObserveSpendingsSummaryFilterState use cases, and a legacy
 * SharedPreferencesManager. get() fetches them in that order and passes them to the constructor
 * through newInstance.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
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
public final class ObserveSpendingsGraphData_Factory implements Factory<ObserveSpendingsGraphData> {
  public Provider<SpendingsSummaryRepository> repositoryProvider;

  public Provider<ObserveSpendingsConfig> configProvider;

  // ObserveSpendingsSummaryFilterState_Factory also takes an ObserveSpendingsConfig, so this use
  // case reaches config both directly and through the filter state; whether both are the same
  // object depends on what the providers return.
  public Provider<ObserveSpendingsSummaryFilterState> filterStateProvider;

  public Provider<SharedPreferencesManager> managerProvider;

  @Override
  public ObserveSpendingsGraphData get() {
    return newInstance(repositoryProvider.get(), configProvider.get(), filterStateProvider.get(), managerProvider.get());
  }

  public static ObserveSpendingsGraphData newInstance(SpendingsSummaryRepository repository,
      ObserveSpendingsConfig config, ObserveSpendingsSummaryFilterState filterState,
      SharedPreferencesManager manager) {
    return new ObserveSpendingsGraphData(repository, config, filterState, manager);
  }
}
