/*
 * Supplies CreditLineDetectedRevenueGet objects to Dagger by fetching a CreditLineRepository from
 * creditLineRepositoryProvider and passing it to the constructor.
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
public final class CreditLineDetectedRevenueGet_Factory implements Factory<CreditLineDetectedRevenueGet> {
  // A null value here makes get throw NullPointerException before any object is built.
  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  @Override
  public CreditLineDetectedRevenueGet get() {
    return newInstance(creditLineRepositoryProvider.get());
  }

  // Builds the object directly from a repository the caller already has, bypassing the provider.
  public static CreditLineDetectedRevenueGet newInstance(
      CreditLineRepository creditLineRepository) {
    return new CreditLineDetectedRevenueGet(creditLineRepository);
  }
}
