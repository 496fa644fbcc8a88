/*
 * Supplies GetSavingsArkeaParameters objects for dependency injection: get fetches a
 * SavingsRepository from repositoryProvider and hands it to newInstance, which invokes the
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
public final class GetSavingsArkeaParameters_Factory implements Factory<GetSavingsArkeaParameters> {
  /**
   * Must be assigned before get is called, because every get call reads it.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public GetSavingsArkeaParameters get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Builds a separate object per call, and can be used without a provider.
   */
  public static GetSavingsArkeaParameters newInstance(SavingsRepository repository) {
    return new GetSavingsArkeaParameters(repository);
  }
}
