/*
 * Builds SyncContentCards from two HumanBankingRepository instances, each drawn from its own
 * provider when get() runs.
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
public final class SyncContentCards_Factory implements Factory<SyncContentCards> {
  public Provider<HumanBankingRepository> repositoryProvider;

  /**
   * Has the same type as repositoryProvider, so only the field and the argument position tell the
   * two apart; swapping them swaps which repository the constructor receives second.
   */
  public Provider<HumanBankingRepository> secondRepositoryProvider;

  @Override
  public SyncContentCards get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncContentCards newInstance(HumanBankingRepository repository,
      HumanBankingRepository secondRepository) {
    return new SyncContentCards(repository, secondRepository);
  }
}
