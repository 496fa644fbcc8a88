/*
 * Builds InvestmentPerformTrade objects for Dagger; get fetches one InvestmentRepository from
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
public final class InvestmentPerformTrade_Factory implements Factory<InvestmentPerformTrade> {
  /**
   * Must be set before get is called; each call asks it for one repository.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public InvestmentPerformTrade get() {
    return newInstance(repositoryProvider.get());
  }

  public static InvestmentPerformTrade newInstance(InvestmentRepository repository) {
    return new InvestmentPerformTrade(repository);
  }
}
