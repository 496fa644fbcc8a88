/*
 * Supplies CreditLineRequestObserve objects to Dagger, each built around the CreditLineRepository
 * that creditLineRepositoryProvider returns.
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
public final class CreditLineRequestObserve_Factory implements Factory<CreditLineRequestObserve> {
  // If this field is still null when get runs, get throws NullPointerException.
  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  @Override
  public CreditLineRequestObserve get() {
    return newInstance(creditLineRepositoryProvider.get());
  }

  // Builds the object straight from a given repository, so it can be used without a provider.
  public static CreditLineRequestObserve newInstance(CreditLineRepository creditLineRepository) {
    return new CreditLineRequestObserve(creditLineRepository);
  }
}
