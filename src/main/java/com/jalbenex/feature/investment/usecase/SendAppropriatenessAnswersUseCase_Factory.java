/*
 * Supplies SendAppropriatenessAnswersUseCase instances; get() pulls one InvestmentRepository from
 * repositoryProvider and hands it to newInstance, which invokes the constructor.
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
public final class SendAppropriatenessAnswersUseCase_Factory implements Factory<SendAppropriatenessAnswersUseCase> {
  public Provider<InvestmentRepository> repositoryProvider;

  /**
   * A fresh use case is built on every call; this factory keeps no instance.
   */
  @Override
  public SendAppropriatenessAnswersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Usable on its own with any InvestmentRepository, bypassing the provider.
   */
  public static SendAppropriatenessAnswersUseCase newInstance(InvestmentRepository repository) {
    return new SendAppropriatenessAnswersUseCase(repository);
  }
}
