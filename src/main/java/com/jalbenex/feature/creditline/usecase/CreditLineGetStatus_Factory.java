/*
 * Creates CreditLineGetStatus objects for Dagger from two CreditLineRepository values, each read
 * from its own provider when get runs.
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
public final class CreditLineGetStatus_Factory implements Factory<CreditLineGetStatus> {
  // Both repository providers must be set before get is called; either one left null makes get
  // fail.
  public Provider<CreditLineRepository> firstRepositoryProvider;

  public Provider<CreditLineRepository> secondRepositoryProvider;

  // Keeps the order first then second when passing to the constructor. The two parameters share a
  // type, so reversing them compiles without error but swaps which repository fills which slot.
  @Override
  public CreditLineGetStatus get() {
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static CreditLineGetStatus newInstance(CreditLineRepository firstRepository,
      CreditLineRepository secondRepository) {
    return new CreditLineGetStatus(firstRepository, secondRepository);
  }
}
