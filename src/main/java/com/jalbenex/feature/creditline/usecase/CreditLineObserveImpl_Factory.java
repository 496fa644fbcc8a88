/*
 * Builds CreditLineObserveImpl objects for Dagger around the CreditLineRepository that
 * creditLineRepositoryProvider returns on each get call.
 */
package com.jalbenex.feature.creditline.usecase;

import com.jalbenex.feature.creditline.CreditLineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditLineObserveImpl_Factory implements Factory<CreditLineObserveImpl> {
  // Must be assigned before get; otherwise get throws NullPointerException.
  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  @Override
  public CreditLineObserveImpl get() {
    return newInstance(creditLineRepositoryProvider.get());
  }

  // Allows direct construction from a repository the caller already holds, without any provider.
  public static CreditLineObserveImpl newInstance(CreditLineRepository creditLineRepository) {
    return new CreditLineObserveImpl(creditLineRepository);
  }
}
