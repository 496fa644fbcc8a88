/*
 * Supplies CreditLineBankStatementGetImpl objects to Dagger, each built around a
 * CreditLineRepository fetched from creditLineRepositoryProvider.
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
public final class CreditLineBankStatementGetImpl_Factory implements Factory<CreditLineBankStatementGetImpl> {
  // Must be non-null before get runs, or get throws NullPointerException.
  public Provider<CreditLineRepository> creditLineRepositoryProvider;

  @Override
  public CreditLineBankStatementGetImpl get() {
    return newInstance(creditLineRepositoryProvider.get());
  }

  // Lets callers build the object directly with a repository they already hold, without going
  // through a provider.
  public static CreditLineBankStatementGetImpl newInstance(
      CreditLineRepository creditLineRepository) {
    return new CreditLineBankStatementGetImpl(creditLineRepository);
  }
}
