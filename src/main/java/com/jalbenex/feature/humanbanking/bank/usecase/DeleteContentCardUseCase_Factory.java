/*
 * Creates DeleteContentCardUseCase from two HumanBankingRepository values, each drawn from its own
 * provider in get() and passed to the constructor in the same order through newInstance. A new use
 * case is made per call.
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
public final class DeleteContentCardUseCase_Factory implements Factory<DeleteContentCardUseCase> {
  /**
   * Both fields share one type, so only their position tells them apart. repositoryProvider feeds
   * the first constructor argument and humanBankingRepositoryProvider the second. Swapping them
   * still compiles.
   */
  public Provider<HumanBankingRepository> repositoryProvider;

  public Provider<HumanBankingRepository> humanBankingRepositoryProvider;

  @Override
  public DeleteContentCardUseCase get() {
    return newInstance(repositoryProvider.get(), humanBankingRepositoryProvider.get());
  }

  /**
   * Whether the two arguments are the same object depends on the bindings behind the two
   * providers, not on this code.
   */
  public static DeleteContentCardUseCase newInstance(HumanBankingRepository repository,
      HumanBankingRepository humanBankingRepository) {
    return new DeleteContentCardUseCase(repository, humanBankingRepository);
  }
}
