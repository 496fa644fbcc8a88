/*
 * Builds HasInvestmentPortfolioImpl objects for Dagger; get asks repositoryProvider for one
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
public final class HasInvestmentPortfolioImpl_Factory implements Factory<HasInvestmentPortfolioImpl> {
  /**
   * Must be set before get runs; each get fetches one repository from it.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public HasInvestmentPortfolioImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static HasInvestmentPortfolioImpl newInstance(InvestmentRepository repository) {
    return new HasInvestmentPortfolioImpl(repository);
  }
}
