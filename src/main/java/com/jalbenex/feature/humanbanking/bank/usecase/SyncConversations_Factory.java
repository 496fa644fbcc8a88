/*
 * Builds SyncConversations from two HumanBankingConversationRepository instances. Both are fetched
 * from separate providers on each get() call and passed to the constructor in field order.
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
public final class SyncConversations_Factory implements Factory<SyncConversations> {
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  public Provider<HumanBankingConversationRepository> secondRepositoryProvider;

  @Override
  public SyncConversations get() {
    // repositoryProvider feeds the first constructor parameter and secondRepositoryProvider the
    // second; because both have the same type, the compiler would not catch the two being swapped.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncConversations newInstance(HumanBankingConversationRepository repository,
      HumanBankingConversationRepository secondRepository) {
    return new SyncConversations(repository, secondRepository);
  }
}
