/*
 * Supplies GetSavingsAML objects for dependency injection: get takes a SavingsRepository from
 * repositoryProvider and gives it to newInstance, which calls the constructor.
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
public final class GetSavingsAML_Factory implements Factory<GetSavingsAML> {
  /**
   * Read on every get call, so it must be assigned first.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public GetSavingsAML get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call returns a new object built around the given repository.
   */
  public static GetSavingsAML newInstance(SavingsRepository repository) {
    return new GetSavingsAML(repository);
  }
}
