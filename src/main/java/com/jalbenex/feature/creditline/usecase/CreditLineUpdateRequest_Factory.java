/*
 * Supplies CreditLineUpdateRequest objects to Dagger, wrapping the CreditLineRepository that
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
public final class CreditLineUpdateRequest_Factory implements Factory<CreditLineUpdateRequest> {
  // Must be non-null before get is called, since get dereferences it directly.
  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  // Creates a new object on every call and caches nothing between calls.
  @Override
  public CreditLineUpdateRequest get() {
    return newInstance(creditLineRepositoryProvider.get());
  }

  public static CreditLineUpdateRequest newInstance(CreditLineRepository creditLineRepository) {
    return new CreditLineUpdateRequest(creditLineRepository);
  }
}
