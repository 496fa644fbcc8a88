/*
 * Supplies GetSavingsSummaryImpl objects for dependency injection: get asks repositoryProvider for
 * a SavingsRepository and forwards it to newInstance, which calls the constructor.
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
public final class GetSavingsSummaryImpl_Factory implements Factory<GetSavingsSummaryImpl> {
  /**
   * Read on every get call, so it must be assigned before the first one.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public GetSavingsSummaryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call builds a fresh object, and can be used without a provider.
   */
  public static GetSavingsSummaryImpl newInstance(SavingsRepository repository) {
    return new GetSavingsSummaryImpl(repository);
  }
}
