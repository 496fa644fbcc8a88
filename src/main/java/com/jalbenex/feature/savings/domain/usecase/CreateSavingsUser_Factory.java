/*
 * Supplies CreateSavingsUser objects for dependency injection: get asks repositoryProvider for a
 * SavingsRepository and passes it to newInstance, which calls the constructor.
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
public final class CreateSavingsUser_Factory implements Factory<CreateSavingsUser> {
  /**
   * Must be set before get runs, since every get call reads it.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public CreateSavingsUser get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Builds a fresh object per call from the repository it is handed.
   */
  public static CreateSavingsUser newInstance(SavingsRepository repository) {
    return new CreateSavingsUser(repository);
  }
}
