/*
 * Supplies UpdateSavingsDisplayAmountImpl objects for dependency injection: get asks
 * repositoryProvider for a SavingsRepository and passes it to newInstance, which runs the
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
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class UpdateSavingsDisplayAmountImpl_Factory implements Factory<UpdateSavingsDisplayAmountImpl> {
  /**
   * Must be set before get is called, since every get call reads it again.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public UpdateSavingsDisplayAmountImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new object on each call, built around the given repository, and can be used without
   * a provider.
   */
  public static UpdateSavingsDisplayAmountImpl newInstance(SavingsRepository repository) {
    return new UpdateSavingsDisplayAmountImpl(repository);
  }
}
