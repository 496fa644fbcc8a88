/*
 * Builds ConfirmInvestmentRegistration objects for Dagger; get asks two InvestmentRepository
 * providers for one repository each and passes them by position through newInstance to the
 * constructor.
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
public final class ConfirmInvestmentRegistration_Factory implements Factory<ConfirmInvestmentRegistration> {
  /**
   * Both provider fields must be set before get; this one feeds the first constructor parameter.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  /**
   * Same type as repositoryProvider, so only position tells them apart; it feeds the second
   * parameter, and swapping the two assignments would swap the repositories' roles.
   */
  public Provider<InvestmentRepository> secondRepositoryProvider;

  @Override
  public ConfirmInvestmentRegistration get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static ConfirmInvestmentRegistration newInstance(InvestmentRepository repository,
      InvestmentRepository secondRepository) {
    return new ConfirmInvestmentRegistration(repository, secondRepository);
  }
}
