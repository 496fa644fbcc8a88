/*
 * Builds ObserveSpendingFilteredGraphData on top of an ObserveSpendingsGraphData use case rather
 * than on a repository, so the filtered use case takes its input from the graph data use case.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveSpendingFilteredGraphData_Factory implements Factory<ObserveSpendingFilteredGraphData> {
  public Provider<ObserveSpendingsGraphData> graphDataProvider;

  @Override
  public ObserveSpendingFilteredGraphData get() {
    // Each call constructs a new wrapper; graphDataProvider must be assigned beforehand.
    return newInstance(graphDataProvider.get());
  }

  public static ObserveSpendingFilteredGraphData newInstance(ObserveSpendingsGraphData graphData) {
    return new ObserveSpendingFilteredGraphData(graphData);
  }
}
