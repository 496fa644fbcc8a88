/*
 * Builds GetSpecialOperationHistory objects for Dagger; get asks repositoryProvider for one
 * InvestmentRepository and passes it through newInstance to the constructor.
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
public final class GetSpecialOperationHistory_Factory implements Factory<GetSpecialOperationHistory> {
  /**
   * Must be assigned before get; every get call asks it for one repository.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetSpecialOperationHistory get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSpecialOperationHistory newInstance(InvestmentRepository repository) {
    return new GetSpecialOperationHistory(repository);
  }
}
