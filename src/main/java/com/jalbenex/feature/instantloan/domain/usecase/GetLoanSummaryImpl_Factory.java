/*
 * Creates a GetLoanSummaryImpl around the InstantLoanRepository from repositoryProvider, building
 * a new one on each get() call.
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
public final class GetLoanSummaryImpl_Factory implements Factory<GetLoanSummaryImpl> {
  /**
   * The Named qualifier recorded on the class belongs to this repository dependency, the only
   * input the factory has.
   */
  public Provider<InstantLoanRepository> repositoryProvider;

  @Override
  public GetLoanSummaryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLoanSummaryImpl newInstance(InstantLoanRepository repository) {
    return new GetLoanSummaryImpl(repository);
  }
}
