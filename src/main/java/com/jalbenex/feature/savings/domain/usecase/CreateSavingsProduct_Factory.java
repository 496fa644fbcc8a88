/*
 * Supplies CreateSavingsProduct objects for dependency injection: get takes a SavingsRepository
 * from repositoryProvider and passes it to newInstance, which calls the constructor directly.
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
public final class CreateSavingsProduct_Factory implements Factory<CreateSavingsProduct> {
  /**
   * Must be assigned before get is called, because get reads it on every call.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public CreateSavingsProduct get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new object on each call, and can be used without any provider.
   */
  public static CreateSavingsProduct newInstance(SavingsRepository repository) {
    return new CreateSavingsProduct(repository);
  }
}
