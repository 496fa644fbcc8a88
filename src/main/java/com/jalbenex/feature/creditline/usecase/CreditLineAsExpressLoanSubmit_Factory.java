/*
 * Creates CreditLineAsExpressLoanSubmit objects for Dagger from two CreditLineRepository
 * instances, each taken from its own provider when get is called.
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
public final class CreditLineAsExpressLoanSubmit_Factory implements Factory<CreditLineAsExpressLoanSubmit> {
  public Provider<CreditLineRepository> firstRepositoryProvider;

  public Provider<CreditLineRepository> secondRepositoryProvider;

  // The first provider feeds the first constructor parameter and the second feeds the second. Both
  // have the same type, so swapping them still compiles but puts each repository in the other's
  // slot.
  @Override
  public CreditLineAsExpressLoanSubmit get() {
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static CreditLineAsExpressLoanSubmit newInstance(
      CreditLineRepository firstRepository, CreditLineRepository secondRepository) {
    return new CreditLineAsExpressLoanSubmit(firstRepository, secondRepository);
  }
}
