/*
 * Provides GetConversationsPage from the conversation singleton module by feeding the
 * GetConversationsPageImpl from getConversationsPageProvider into
 * provideGetConservationsPageUsecase and null-checking what comes back.
 */
package com.jalbenex.feature.humanbanking.bank.di.conversation;

import com.jalbenex.feature.humanbanking.bank.usecase.GetConversationsPage;
import com.jalbenex.feature.humanbanking.bank.usecase.GetConversationsPageImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope appears only as metadata; this class stores no instance, so each get() call
 * reaches the provider and module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationSingletonModule_ProvideGetConservationsPageUsecaseFactory implements Factory<GetConversationsPage> {
  public HumanBankingConversationSingletonModule module;

  public Provider<GetConversationsPageImpl> getConversationsPageProvider;

  @Override
  public GetConversationsPage get() {
    return provideGetConservationsPageUsecase(module, getConversationsPageProvider.get());
  }

  public static GetConversationsPage provideGetConservationsPageUsecase(
      HumanBankingConversationSingletonModule instance, GetConversationsPageImpl getConversationsPage) {
    // Throws NullPointerException if the module method yields null, keeping nulls out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGetConservationsPageUsecase(getConversationsPage));
  }
}
