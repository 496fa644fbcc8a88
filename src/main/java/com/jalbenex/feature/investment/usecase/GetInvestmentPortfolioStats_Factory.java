/*
 * Builds GetInvestmentPortfolioStats objects for Dagger; get fetches one InvestmentRepository from
 * repositoryProvider and hands it via newInstance to the constructor.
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
public final class GetInvestmentPortfolioStats_Factory implements Factory<GetInvestmentPortfolioStats> {
  /**
   * Must be assigned before get runs; it is asked once for every get call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetInvestmentPortfolioStats get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInvestmentPortfolioStats newInstance(InvestmentRepository repository) {
    return new GetInvestmentPortfolioStats(repository);
  }
}
