/*
 * Builds InvestmentUpdateUserUseCase objects for Dagger; get asks two InvestmentRepository
 * providers for one repository each, first repositoryProvider then secondRepositoryProvider, and
 * passes them in that order through newInstance to the constructor.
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
public final class InvestmentUpdateUserUseCase_Factory implements Factory<InvestmentUpdateUserUseCase> {
  public Provider<InvestmentRepository> repositoryProvider;

  /**
   * Shares its type with repositoryProvider, so the roles depend only on position; this one
   * supplies the second constructor argument, and both fields must be set before get.
   */
  public Provider<InvestmentRepository> secondRepositoryProvider;

  @Override
  public InvestmentUpdateUserUseCase get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static InvestmentUpdateUserUseCase newInstance(InvestmentRepository repository,
      InvestmentRepository secondRepository) {
    return new InvestmentUpdateUserUseCase(repository, secondRepository);
  }
}
