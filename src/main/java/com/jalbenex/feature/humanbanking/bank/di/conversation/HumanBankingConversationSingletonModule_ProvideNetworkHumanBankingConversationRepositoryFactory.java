/*
 * Exposes the Network repository implementation as a HumanBankingConversationRepository by routing
 * the value from networkRepositoryProvider through the module's
 * provideNetworkHumanBankingConversationRepository.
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
 * Shares its return type with the local repository factory, so the recorded Named qualifier is
 * what an injection site must match to get this one; Singleton scope is metadata only, and get()
 * stores nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HumanBankingConversationSingletonModule_ProvideNetworkHumanBankingConversationRepositoryFactory implements Factory<HumanBankingConversationRepository> {
  public HumanBankingConversationSingletonModule module;

  public Provider<HumanBankingConversationRepository.Network> networkRepositoryProvider;

  @Override
  public HumanBankingConversationRepository get() {
    return provideNetworkHumanBankingConversationRepository(module, networkRepositoryProvider.get());
  }

  public static HumanBankingConversationRepository provideNetworkHumanBankingConversationRepository(
      HumanBankingConversationSingletonModule instance,
      HumanBankingConversationRepository.Network networkRepository) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHumanBankingConversationRepository(networkRepository));
  }
}
