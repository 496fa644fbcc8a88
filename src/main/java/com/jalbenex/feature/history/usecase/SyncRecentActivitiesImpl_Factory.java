/*
 * Assembles SyncRecentActivitiesImpl from six dependencies, two of them HistoryRepository
 * instances whose qualifiers, Network and Local, are both recorded in the metadata. get() resolves
 * five providers eagerly but forwards the FeatureSynchronizer provider itself, so the constructed
 * object decides when, and how often, a synchronizer is fetched.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.history.data.HistoryRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local"
})
@DaggerGenerated
public final class SyncRecentActivitiesImpl_Factory implements Factory<SyncRecentActivitiesImpl> {
  public Provider<HistoryRepository> repositoryProvider;

  // Has the same type as repositoryProvider, so only field and argument position keep the two
  // repositories apart, and swapping them would still compile.
  public Provider<HistoryRepository> secondRepositoryProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<ObserveAccountsV2> accountsProvider;

  public Provider<AppConfig> appConfigProvider;

  public Provider<SharedPreferencesManager> preferencesManagerProvider;

  @Override
  public SyncRecentActivitiesImpl get() {
    // synchronizerProvider is passed without get(), so building this use case never instantiates a
    // FeatureSynchronizer.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), synchronizerProvider, accountsProvider.get(), appConfigProvider.get(), preferencesManagerProvider.get());
  }

  public static SyncRecentActivitiesImpl newInstance(HistoryRepository repository,
      HistoryRepository secondRepository, Provider<FeatureSynchronizer> synchronizer,
      ObserveAccountsV2 accounts, AppConfig appConfig,
      SharedPreferencesManager preferencesManager) {
    return new SyncRecentActivitiesImpl(repository, secondRepository, synchronizer, accounts, appConfig, preferencesManager);
  }
}
