/*
 * Supplies SubscribeToWaitList objects for dependency injection: get fetches a SavingsRepository
 * and a DataStorePreferenceStorage from the two providers and hands both to newInstance, which
 * calls the constructor.
 */
package com.jalbenex.feature.savings.domain.usecase;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.feature.savings.data.SavingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class SubscribeToWaitList_Factory implements Factory<SubscribeToWaitList> {
  /**
   * This field and storageProvider must both be assigned before get runs, because get reads both
   * each time.
   */
  public Provider<SavingsRepository> repositoryProvider;

  public Provider<DataStorePreferenceStorage> storageProvider;

  @Override
  public SubscribeToWaitList get() {
    // The repository is fetched before the storage, matching the constructor's argument order.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  /**
   * Each call returns a fresh object, with the arguments forwarded in the order given.
   */
  public static SubscribeToWaitList newInstance(SavingsRepository repository,
      DataStorePreferenceStorage dataStorePreferenceStorage) {
    return new SubscribeToWaitList(repository, dataStorePreferenceStorage);
  }
}
