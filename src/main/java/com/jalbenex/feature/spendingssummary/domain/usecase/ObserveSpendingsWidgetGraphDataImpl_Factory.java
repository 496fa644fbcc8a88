/*
 * Builds ObserveSpendingsWidgetGraphDataImpl from three use cases: one observing cards,
 * ObserveSpendingFilteredGraphData, and one checking feature access. It takes no repository
 * directly; graph data arrives through the filtered graph use case, which wraps
 * ObserveSpendingsGraphData.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase;

import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveHasAccessToMMBPlusFeature;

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
public final class ObserveSpendingsWidgetGraphDataImpl_Factory implements Factory<ObserveSpendingsWidgetGraphDataImpl> {
  public Provider<ObserveLydiaCards> cardsProvider;

  public Provider<ObserveSpendingFilteredGraphData> filteredGraphDataProvider;

  public Provider<ObserveHasAccessToMMBPlusFeature> featureProvider;

  @Override
  public ObserveSpendingsWidgetGraphDataImpl get() {
    // Providers are read in the order cards, filtered graph data, feature access; the qualifier
    // metadata is empty, so no qualifier applies to these dependencies.
    return newInstance(cardsProvider.get(), filteredGraphDataProvider.get(), featureProvider.get());
  }

  public static ObserveSpendingsWidgetGraphDataImpl newInstance(ObserveLydiaCards cards,
      ObserveSpendingFilteredGraphData filteredGraphData,
      ObserveHasAccessToMMBPlusFeature feature) {
    return new ObserveSpendingsWidgetGraphDataImpl(cards, filteredGraphData, feature);
  }
}
