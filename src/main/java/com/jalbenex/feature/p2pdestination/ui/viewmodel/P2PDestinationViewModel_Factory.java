/*
 * Builds P2PDestinationViewModel from five collaborators: the available-accounts observer, the
 * destination updater, the selected-destination observer, the feature synchronizer and the app
 * config. get() resolves each provider once and hands the results to newInstance in constructor
 * order. Nothing is cached, so each call produces a new view model with freshly resolved
 * dependencies.
 */
package com.jalbenex.feature.p2pdestination.ui.viewmodel;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.p2pdestination.api.domain.usecase.ObserveSelectedP2PDestination;
import com.jalbenex.feature.p2pdestination.domain.usecase.ObserveAvailableP2PAccounts;
import com.jalbenex.feature.p2pdestination.domain.usecase.UpdateP2PDestination;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PDestinationViewModel_Factory implements Factory<P2PDestinationViewModel> {
  public Provider<ObserveAvailableP2PAccounts> accountsProvider;

  public Provider<UpdateP2PDestination> updateDestinationProvider;

  public Provider<ObserveSelectedP2PDestination> observeSelectedProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<AppConfig> configProvider;

  @Override
  public P2PDestinationViewModel get() {
    // The arguments are evaluated left to right, so the providers are queried in field order,
    // accountsProvider first and configProvider last.
    return newInstance(accountsProvider.get(), updateDestinationProvider.get(), observeSelectedProvider.get(), synchronizerProvider.get(), configProvider.get());
  }

  /**
   * Despite their names, these parameters are already-resolved instances, not providers. They are
   * passed to the constructor unchanged and in the same order.
   */
  public static P2PDestinationViewModel newInstance(ObserveAvailableP2PAccounts accountsProvider,
      UpdateP2PDestination updateDestinationProvider,
      ObserveSelectedP2PDestination observeSelectedProvider,
      FeatureSynchronizer synchronizerProvider, AppConfig configProvider) {
    return new P2PDestinationViewModel(accountsProvider, updateDestinationProvider, observeSelectedProvider, synchronizerProvider, configProvider);
  }
}
