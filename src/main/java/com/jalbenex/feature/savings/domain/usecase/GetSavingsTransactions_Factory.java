/*
 * Supplies GetSavingsTransactions objects for dependency injection: get fetches a
 * SavingsRepository from repositoryProvider and hands it to newInstance, which calls the
 * constructor.
 */
package com.jalbenex.feature.savings.domain.usecase;

import com.jalbenex.feature.savings.data.SavingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class GetSavingsTransactions_Factory implements Factory<GetSavingsTransactions> {
  /**
   * Must be assigned before get runs, because it is read on every call.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public GetSavingsTransactions get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call returns a separate object, and can be used without any provider.
   */
  public static GetSavingsTransactions newInstance(SavingsRepository repository) {
    return new GetSavingsTransactions(repository);
  }
}
