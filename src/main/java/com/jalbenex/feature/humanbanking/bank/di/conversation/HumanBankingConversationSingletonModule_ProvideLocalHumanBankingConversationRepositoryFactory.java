/*
 * Exposes the Local repository implementation as a HumanBankingConversationRepository, passing the
 * value from localRepositoryProvider through the module's
 * provideLocalHumanBankingConversationRepository.
 */
package com.jalbenex.feature.humanbanking.bank.di.conversation;

import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier lets this HumanBankingConversationRepository binding be requested apart from
 * the network one of the same type; get() still calls the provider and module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HumanBankingConversationSingletonModule_ProvideLocalHumanBankingConversationRepositoryFactory implements Factory<HumanBankingConversationRepository> {
  public HumanBankingConversationSingletonModule module;

  public Provider<HumanBankingConversationRepository.Local> localRepositoryProvider;

  @Override
  public HumanBankingConversationRepository get() {
    return provideLocalHumanBankingConversationRepository(module, localRepositoryProvider.get());
  }

  public static HumanBankingConversationRepository provideLocalHumanBankingConversationRepository(
      HumanBankingConversationSingletonModule instance,
      HumanBankingConversationRepository.Local localRepository) {
    // A null repository from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalHumanBankingConversationRepository(localRepository));
  }
}
