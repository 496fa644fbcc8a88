/*
 * Builds GetInvestAccount objects for Dagger; get obtains one InvestmentRepository from
 * repositoryProvider and passes it through newInstance to the constructor.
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
public final class GetInvestAccount_Factory implements Factory<GetInvestAccount> {
  /**
   * Must be set before get runs; each get asks it for one repository.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetInvestAccount get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInvestAccount newInstance(InvestmentRepository repository) {
    return new GetInvestAccount(repository);
  }
}
