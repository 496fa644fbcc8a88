/*
 * Supplies GetSavingsDisplayAmount objects for dependency injection: get pulls a SavingsRepository
 * from repositoryProvider and passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.savings.domain.usecase;

import com.jalbenex.feature.savings.data.SavingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class GetSavingsDisplayAmount_Factory implements Factory<GetSavingsDisplayAmount> {
  /**
   * Must be set before get runs, because get reads it on every call.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public GetSavingsDisplayAmount get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new object on each call, wrapping the repository it is given.
   */
  public static GetSavingsDisplayAmount newInstance(SavingsRepository repository) {
    return new GetSavingsDisplayAmount(repository);
  }
}
