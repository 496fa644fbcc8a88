/*
 * Supplies GetSavingsTerms objects for dependency injection: get takes a SavingsRepository from
 * repositoryProvider and passes it to newInstance, which calls the constructor.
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
public final class GetSavingsTerms_Factory implements Factory<GetSavingsTerms> {
  /**
   * Must be set before get is called, since get reads it every time.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public GetSavingsTerms get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new object per call, built around the given repository.
   */
  public static GetSavingsTerms newInstance(SavingsRepository repository) {
    return new GetSavingsTerms(repository);
  }
}
