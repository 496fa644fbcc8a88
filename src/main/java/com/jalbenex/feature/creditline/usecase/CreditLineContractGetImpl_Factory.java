/*
 * Builds CreditLineContractGetImpl objects for Dagger, wrapping the CreditLineRepository that
 * creditLineRepositoryProvider returns.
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
public final class CreditLineContractGetImpl_Factory implements Factory<CreditLineContractGetImpl> {
  // Has to be assigned before the first get call; get dereferences it directly.
  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  // Produces a fresh object on every call, with nothing cached between calls.
  @Override
  public CreditLineContractGetImpl get() {
    return newInstance(creditLineRepositoryProvider.get());
  }

  public static CreditLineContractGetImpl newInstance(
      CreditLineRepository creditLineRepository) {
    return new CreditLineContractGetImpl(creditLineRepository);
  }
}
