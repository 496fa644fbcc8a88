/*
 * Creates GetConversationMessagesPage from a HumanBankingConversationRepository. get() reads
 * repositoryProvider once per call, and newInstance passes the repository to the constructor, so
 * each call returns a new instance.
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
public final class GetConversationMessagesPage_Factory implements Factory<GetConversationMessagesPage> {
  /**
   * get() dereferences this field without a check, so it must hold a Provider before the first
   * call.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public GetConversationMessagesPage get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConversationMessagesPage newInstance(
      HumanBankingConversationRepository repository) {
    return new GetConversationMessagesPage(repository);
  }
}
