/*
 * Supplies CreditLineMonthlyInstallmentsGet objects to Dagger, each wrapping the
 * CreditLineRepository returned by creditLineRepositoryProvider.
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
public final class CreditLineMonthlyInstallmentsGet_Factory implements Factory<CreditLineMonthlyInstallmentsGet> {
  // Stays null until assigned, and get calls it with no check.
  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  // Each call queries the provider again and returns a new object, so nothing is shared between
  // results here.
  @Override
  public CreditLineMonthlyInstallmentsGet get() {
    return newInstance(creditLineRepositoryProvider.get());
  }

  public static CreditLineMonthlyInstallmentsGet newInstance(
      CreditLineRepository creditLineRepository) {
    return new CreditLineMonthlyInstallmentsGet(creditLineRepository);
  }
}
