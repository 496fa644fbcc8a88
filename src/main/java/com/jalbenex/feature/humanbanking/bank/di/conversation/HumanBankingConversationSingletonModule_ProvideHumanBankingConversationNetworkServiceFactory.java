/*
 * Builds HumanBankingConversationNetworkService from a Retrofit instance: get() takes Retrofit
 * from retrofitProvider and passes it to the module's
 * provideHumanBankingConversationNetworkService, returning the non-null result.
 */
package com.jalbenex.feature.humanbanking.bank.di.conversation;

import com.jalbenex.feature.humanbanking.bank.data.network.HumanBankingConversationNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The binding carries a javax.inject.Named qualifier, so injection sites must use the matching
 * name to receive it; get() caches nothing despite the recorded Singleton scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HumanBankingConversationSingletonModule_ProvideHumanBankingConversationNetworkServiceFactory implements Factory<HumanBankingConversationNetworkService> {
  public HumanBankingConversationSingletonModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public HumanBankingConversationNetworkService get() {
    return provideHumanBankingConversationNetworkService(module, retrofitProvider.get());
  }

  public static HumanBankingConversationNetworkService provideHumanBankingConversationNetworkService(
      HumanBankingConversationSingletonModule instance, Retrofit retrofit) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHumanBankingConversationNetworkService(retrofit));
  }
}
