/*
 * Builds GetInvestSummaryImpl objects for Dagger; get asks repositoryProvider for one
 * InvestmentRepository and forwards it through newInstance to the constructor.
 */
package com.jalbenex.feature.investment.usecase;

import com.jalbenex.feature.investment.InvestmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetInvestSummaryImpl_Factory implements Factory<GetInvestSummaryImpl> {
  /**
   * Must be assigned before get; it is queried once per call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetInvestSummaryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInvestSummaryImpl newInstance(InvestmentRepository repository) {
    return new GetInvestSummaryImpl(repository);
  }
}
