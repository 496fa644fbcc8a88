/*
 * Supplies ObserveConversations by handing the ObserveConversationsImpl from
 * observeConversationsProvider to provideObserveConversationsUsecase on the conversation singleton
 * module and null-checking the result.
 */
package com.jalbenex.feature.humanbanking.bank.di.conversation;

import com.jalbenex.feature.humanbanking.bank.usecase.ObserveConversations;
import com.jalbenex.feature.humanbanking.bank.usecase.ObserveConversationsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded as Singleton-scoped without a qualifier; since get() caches nothing, one shared
 * instance only holds if the caller memoizes this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationSingletonModule_ProvideObserveConversationsUsecaseFactory implements Factory<ObserveConversations> {
  public HumanBankingConversationSingletonModule module;

  /**
   * Set together with module before get(); either left null makes get() throw
   * NullPointerException.
   */
  public Provider<ObserveConversationsImpl> observeConversationsProvider;

  @Override
  public ObserveConversations get() {
    return provideObserveConversationsUsecase(module, observeConversationsProvider.get());
  }

  public static ObserveConversations provideObserveConversationsUsecase(
      HumanBankingConversationSingletonModule instance,
      ObserveConversationsImpl observeConversations) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveConversationsUsecase(observeConversations));
  }
}
