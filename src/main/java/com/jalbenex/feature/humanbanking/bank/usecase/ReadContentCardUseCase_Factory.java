/*
 * Creates ReadContentCardUseCase from two HumanBankingRepository values. get() fetches them from
 * the two providers in field order, and newInstance passes them on positionally, producing a new
 * use case each time.
 */
package com.jalbenex.feature.humanbanking.bank.usecase;

import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ReadContentCardUseCase_Factory implements Factory<ReadContentCardUseCase> {
  /**
   * Both fields have the same type, so only order matters: repositoryProvider feeds the first
   * constructor argument and humanBankingRepositoryProvider the second.
   */
  public Provider<HumanBankingRepository> repositoryProvider;

  public Provider<HumanBankingRepository> humanBankingRepositoryProvider;

  @Override
  public ReadContentCardUseCase get() {
    return newInstance(repositoryProvider.get(), humanBankingRepositoryProvider.get());
  }

  public static ReadContentCardUseCase newInstance(HumanBankingRepository repository,
      HumanBankingRepository humanBankingRepository) {
    return new ReadContentCardUseCase(repository, humanBankingRepository);
  }
}
