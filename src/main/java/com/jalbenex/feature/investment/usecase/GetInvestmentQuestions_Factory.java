/*
 * Builds GetInvestmentQuestions objects for Dagger; get takes one InvestmentRepository from
 * repositoryProvider and forwards it through newInstance to the constructor.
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
public final class GetInvestmentQuestions_Factory implements Factory<GetInvestmentQuestions> {
  /**
   * Must be assigned before get is called; queried once per get.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetInvestmentQuestions get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInvestmentQuestions newInstance(InvestmentRepository repository) {
    return new GetInvestmentQuestions(repository);
  }
}
