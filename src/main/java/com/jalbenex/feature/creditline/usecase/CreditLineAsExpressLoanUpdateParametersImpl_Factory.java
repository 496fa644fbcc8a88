/*
 * Creates CreditLineAsExpressLoanUpdateParametersImpl objects for Dagger around one
 * CreditLineRepository read from creditLineRepositoryProvider.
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
public final class CreditLineAsExpressLoanUpdateParametersImpl_Factory implements Factory<CreditLineAsExpressLoanUpdateParametersImpl> {
  // Stays null until assigned, and get uses it without a check.
  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  // Asks the provider again on every call, so each result is a new object wrapping whatever
  // repository the provider returns at that moment.
  @Override
  public CreditLineAsExpressLoanUpdateParametersImpl get() {
    return newInstance(creditLineRepositoryProvider.get());
  }

  public static CreditLineAsExpressLoanUpdateParametersImpl newInstance(
      CreditLineRepository creditLineRepository) {
    return new CreditLineAsExpressLoanUpdateParametersImpl(creditLineRepository);
  }
}
