/*
 * Supplies DeleteSavingsAccount objects for dependency injection: get fetches one
 * SavingsRepository and one DataStorePreferenceStorage from the two providers and passes them to
 * newInstance, which calls the constructor.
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
public final class DeleteSavingsAccount_Factory implements Factory<DeleteSavingsAccount> {
  /**
   * Both this field and storageProvider must be set before get is called, since get reads both on
   * every call.
   */
  public Provider<SavingsRepository> repositoryProvider;

  public Provider<DataStorePreferenceStorage> storageProvider;

  @Override
  public DeleteSavingsAccount get() {
    // The repository is fetched before the storage, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  /**
   * Returns a new object on each call; the arguments go to the constructor in the same order.
   */
  public static DeleteSavingsAccount newInstance(SavingsRepository repository,
      DataStorePreferenceStorage dataStorePreferenceStorage) {
    return new DeleteSavingsAccount(repository, dataStorePreferenceStorage);
  }
}
