/*
 * Creates a new CreditLineAsExpressLoanDrawRequestSubmit per get() call around the
 * InstantLoanRepository read from repositoryProvider.
 */
package com.jalbenex.feature.instantloan.domain.usecase;

import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CreditLineAsExpressLoanDrawRequestSubmit_Factory implements Factory<CreditLineAsExpressLoanDrawRequestSubmit> {
  /**
   * Must be assigned before get(), which dereferences it; the Named qualifier recorded on the
   * class applies to this repository dependency, the only one here.
   */
  public Provider<InstantLoanRepository> repositoryProvider;

  @Override
  public CreditLineAsExpressLoanDrawRequestSubmit get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreditLineAsExpressLoanDrawRequestSubmit newInstance(
      InstantLoanRepository repository) {
    return new CreditLineAsExpressLoanDrawRequestSubmit(repository);
  }
}
