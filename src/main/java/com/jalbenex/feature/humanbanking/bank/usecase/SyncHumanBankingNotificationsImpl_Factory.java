/*
 * Builds SyncHumanBankingNotificationsImpl from two conversation repositories, in the same way as
 * the other sync factories in this package. Each get() asks both providers and hands the results,
 * in order, to the constructor.
 */
package com.jalbenex.feature.humanbanking.bank.usecase;

import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SyncHumanBankingNotificationsImpl_Factory implements Factory<SyncHumanBankingNotificationsImpl> {
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  public Provider<HumanBankingConversationRepository> secondRepositoryProvider;

  @Override
  public SyncHumanBankingNotificationsImpl get() {
    // No instance is kept between calls, so each get() yields a new object even when the providers
    // return the same repositories.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncHumanBankingNotificationsImpl newInstance(
      HumanBankingConversationRepository repository,
      HumanBankingConversationRepository secondRepository) {
    return new SyncHumanBankingNotificationsImpl(repository, secondRepository);
  }
}
