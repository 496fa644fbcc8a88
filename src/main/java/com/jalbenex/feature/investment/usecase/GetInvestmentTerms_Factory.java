/*
 * Builds GetInvestmentTerms objects for Dagger; get obtains one InvestmentRepository from
 * repositoryProvider and passes it via newInstance to the constructor.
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
public final class GetInvestmentTerms_Factory implements Factory<GetInvestmentTerms> {
  /**
   * Must be set before get runs; each call fetches one repository.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetInvestmentTerms get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInvestmentTerms newInstance(InvestmentRepository repository) {
    return new GetInvestmentTerms(repository);
  }
}
