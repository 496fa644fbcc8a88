/*
 * Supplies ObserveInvestmentUserUseCase instances to the injector: get() reads one
 * InvestmentRepository from its provider and passes it to newInstance, which calls the constructor
 * directly.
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
public final class ObserveInvestmentUserUseCase_Factory implements Factory<ObserveInvestmentUserUseCase> {
  /**
   * Must be set before get() is called; left null, get() throws NullPointerException.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public ObserveInvestmentUserUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveInvestmentUserUseCase newInstance(InvestmentRepository repository) {
    return new ObserveInvestmentUserUseCase(repository);
  }
}
