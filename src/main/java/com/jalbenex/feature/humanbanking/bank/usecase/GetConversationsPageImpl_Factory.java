/*
 * Creates GetConversationsPageImpl from a HumanBankingConversationRepository. get() draws the
 * repository from repositoryProvider and newInstance forwards it to the constructor, building a
 * fresh instance each call.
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
public final class GetConversationsPageImpl_Factory implements Factory<GetConversationsPageImpl> {
  /**
   * Must be assigned before get() runs, because get() calls it directly.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public GetConversationsPageImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConversationsPageImpl newInstance(
      HumanBankingConversationRepository repository) {
    return new GetConversationsPageImpl(repository);
  }
}
