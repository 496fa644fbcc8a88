/*
 * Dagger factory for SpendingsSummaryViewModel, which depends on twelve collaborators. There are
 * use cases that observe cards, filter state, graph data, configs, filtered graph data and
 * accounts, and others that sync a summary by id and create, update or delete configs. The rest
 * are a tracker and a feature synchronizer. get reads one provider per argument and passes the
 * values to newInstance in constructor order, and newInstance only calls the constructor.
 */
package com.jalbenex.feature.spendingssummary.ui.viewmodel;

import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker;
import com.jalbenex.feature.spendingssummary.domain.usecase.CreateSpendingsConfig;
import com.jalbenex.feature.spendingssummary.domain.usecase.DeleteSpendingsConfig;
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingFilteredGraphData;
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingsConfig;
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingsGraphData;
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingsSummaryAccounts;
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingsSummaryFilterState;
import com.jalbenex.feature.spendingssummary.domain.usecase.SyncSpendingsSummaryById;
import com.jalbenex.feature.spendingssummary.domain.usecase.UpdateSpendingsConfig;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryViewModel_Factory implements Factory<SpendingsSummaryViewModel> {
  /**
   * Provider for the cards use case, which is the first constructor argument.
   */
  public Provider<ObserveLydiaCards> cardsProvider;

  public Provider<ObserveSpendingsSummaryFilterState> filterStateProvider;

  public Provider<ObserveSpendingsGraphData> graphDataProvider;

  public Provider<ObserveSpendingsConfig> configProvider;

  public Provider<ObserveSpendingFilteredGraphData> filteredGraphDataProvider;

  public Provider<ObserveSpendingsSummaryAccounts> accountsProvider;

  /**
   * Provider for the use case that syncs one summary by id, the seventh argument.
   */
  public Provider<SyncSpendingsSummaryById> syncByIdProvider;

  public Provider<UpdateSpendingsConfig> updateConfigProvider;

  public Provider<DeleteSpendingsConfig> deleteConfigProvider;

  public Provider<CreateSpendingsConfig> createConfigProvider;

  public Provider<SpendingsSummaryTracker> trackerProvider;

  /**
   * Provider for the last argument, a general feature synchronizer that the view model receives
   * alongside its own sync-by-id use case.
   */
  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public SpendingsSummaryViewModel get() {
    // The providers are read left to right, so each dependency is created before the next one. A
    // provider field that was never set fails here with a null pointer before construction.
    return newInstance(cardsProvider.get(), filterStateProvider.get(), graphDataProvider.get(), configProvider.get(), filteredGraphDataProvider.get(), accountsProvider.get(), syncByIdProvider.get(), updateConfigProvider.get(), deleteConfigProvider.get(), createConfigProvider.get(), trackerProvider.get(), synchronizerProvider.get());
  }

  /**
   * Each parameter has a distinct type, so arguments given in the wrong order fail to compile
   * instead of being swapped silently.
   */
  public static SpendingsSummaryViewModel newInstance(ObserveLydiaCards cards,
      ObserveSpendingsSummaryFilterState filterState, ObserveSpendingsGraphData graphData,
      ObserveSpendingsConfig config, ObserveSpendingFilteredGraphData filteredGraphData,
      ObserveSpendingsSummaryAccounts accounts, SyncSpendingsSummaryById syncById,
      UpdateSpendingsConfig updateConfig, DeleteSpendingsConfig deleteConfig,
      CreateSpendingsConfig createConfig, SpendingsSummaryTracker tracker,
      FeatureSynchronizer synchronizer) {
    return new SpendingsSummaryViewModel(cards, filterState, graphData, config, filteredGraphData, accounts, syncById, updateConfig, deleteConfig, createConfig, tracker, synchronizer);
  }
}
