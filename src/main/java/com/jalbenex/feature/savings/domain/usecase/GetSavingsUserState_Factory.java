/*
 * Supplies GetSavingsUserState objects for dependency injection: get reads one SavingsRepository
 * and one DataStorePreferenceStorage from the two providers and passes them to newInstance, which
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
public final class GetSavingsUserState_Factory implements Factory<GetSavingsUserState> {
  /**
   * This field and storageProvider must both be set before get is called, since get reads both on
   * every call.
   */
  public Provider<SavingsRepository> repositoryProvider;

  public Provider<DataStorePreferenceStorage> storageProvider;

  @Override
  public GetSavingsUserState get() {
    // The repository is fetched first and the storage second, in the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  /**
   * Returns a new object on each call, passing the arguments through in the same order.
   */
  public static GetSavingsUserState newInstance(SavingsRepository repository,
      DataStorePreferenceStorage dataStorePreferenceStorage) {
    return new GetSavingsUserState(repository, dataStorePreferenceStorage);
  }
}
