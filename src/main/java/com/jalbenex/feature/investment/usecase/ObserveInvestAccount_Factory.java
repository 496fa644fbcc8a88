/*
 * Builds ObserveInvestAccount objects for Dagger, the type the pay-wall delegate factory's
 * accountProvider supplies; get takes one InvestmentRepository from repositoryProvider and passes
 * it through newInstance to the constructor.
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
public final class ObserveInvestAccount_Factory implements Factory<ObserveInvestAccount> {
  /**
   * Must be assigned before get runs; queried once per get call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public ObserveInvestAccount get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveInvestAccount newInstance(InvestmentRepository repository) {
    return new ObserveInvestAccount(repository);
  }
}
