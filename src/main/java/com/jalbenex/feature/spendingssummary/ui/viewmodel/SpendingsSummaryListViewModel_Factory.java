/*
 * Dagger factory for SpendingsSummaryListViewModel, which needs only the widget graph data use
 * case. get reads the provider once and passes the value to newInstance, so each call returns a
 * new view model. It throws if the provider field has not been set.
 */
package com.jalbenex.feature.spendingssummary.ui.viewmodel;

import com.jalbenex.feature.spendingssummary.api.domain.usecase.ObserveSpendingWidgetGraphData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryListViewModel_Factory implements Factory<SpendingsSummaryListViewModel> {
  public Provider<ObserveSpendingWidgetGraphData> dataProvider;

  @Override
  public SpendingsSummaryListViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static SpendingsSummaryListViewModel newInstance(
      ObserveSpendingWidgetGraphData data) {
    return new SpendingsSummaryListViewModel(data);
  }
}
