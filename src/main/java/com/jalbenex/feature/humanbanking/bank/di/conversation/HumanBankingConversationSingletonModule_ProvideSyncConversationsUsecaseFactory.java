/*
 * Binds SyncConversations as a SyncUseCase through the conversation module's
 * provideSyncConversationsUsecase, fed by syncConversationsProvider.
 */
package com.jalbenex.feature.humanbanking.bank.di.conversation;

import com.jalbenex.feature.humanbanking.bank.usecase.SyncConversations;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Neither scoped nor qualified, so every get() call asks syncConversationsProvider again and
 * reruns the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationSingletonModule_ProvideSyncConversationsUsecaseFactory implements Factory<SyncUseCase> {
  public HumanBankingConversationSingletonModule module;

  public Provider<SyncConversations> syncConversationsProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncConversationsUsecase(module, syncConversationsProvider.get());
  }

  public static SyncUseCase provideSyncConversationsUsecase(
      HumanBankingConversationSingletonModule instance, SyncConversations conversations) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, so callers of
    // either get() or this static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncConversationsUsecase(conversations));
  }
}
