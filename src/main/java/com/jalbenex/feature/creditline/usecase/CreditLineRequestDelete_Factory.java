/*
 * Creates CreditLineRequestDelete objects for Dagger, passing in a CreditLineRepository fetched
 * from creditLineRepositoryProvider.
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
public final class CreditLineRequestDelete_Factory implements Factory<CreditLineRequestDelete> {
  // get dereferences this field without a null check, so it must be set first.
  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  // Returns a new instance on every call and keeps no cached copy.
  @Override
  public CreditLineRequestDelete get() {
    return newInstance(creditLineRepositoryProvider.get());
  }

  public static CreditLineRequestDelete newInstance(CreditLineRepository creditLineRepository) {
    return new CreditLineRequestDelete(creditLineRepository);
  }
}
