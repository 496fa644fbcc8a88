/*
 * Creates HumanBankingEscalationManagerSyncImpl from two HumanBankingRepository values. get()
 * draws one from each provider in field order and newInstance passes them to the constructor in
 * that same order.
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
public final class HumanBankingEscalationManagerSyncImpl_Factory implements Factory<HumanBankingEscalationManagerSyncImpl> {
  /**
   * The two fields share a type, so argument position alone decides which constructor parameter
   * each one fills. A swap would compile without error. Both must be set before get().
   */
  public Provider<HumanBankingRepository> repositoryProvider;

  public Provider<HumanBankingRepository> humanBankingRepositoryProvider;

  @Override
  public HumanBankingEscalationManagerSyncImpl get() {
    return newInstance(repositoryProvider.get(), humanBankingRepositoryProvider.get());
  }

  public static HumanBankingEscalationManagerSyncImpl newInstance(
      HumanBankingRepository repository, HumanBankingRepository humanBankingRepository) {
    return new HumanBankingEscalationManagerSyncImpl(repository, humanBankingRepository);
  }
}
