/*
 * Supplies CreateSavingsSignatures objects for dependency injection: get fetches a
 * SavingsRepository from repositoryProvider and forwards it to newInstance, which runs the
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
public final class CreateSavingsSignatures_Factory implements Factory<CreateSavingsSignatures> {
  /**
   * Read on every get call, so it has to be assigned before the first one.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public CreateSavingsSignatures get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call builds a separate object around the given repository, with no provider needed.
   */
  public static CreateSavingsSignatures newInstance(SavingsRepository repository) {
    return new CreateSavingsSignatures(repository);
  }
}
