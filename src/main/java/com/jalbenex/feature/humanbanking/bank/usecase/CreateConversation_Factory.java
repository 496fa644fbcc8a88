/*
 * Creates CreateConversation from a HumanBankingConversationRepository. get() takes the repository
 * from repositoryProvider and newInstance passes it to the constructor, so each call yields a
 * fresh use case.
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
public final class CreateConversation_Factory implements Factory<CreateConversation> {
  /**
   * Read on every get() call, so it must hold a Provider before the first one. The repository
   * instance returned depends on how its binding is scoped.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public CreateConversation get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateConversation newInstance(HumanBankingConversationRepository repository) {
    return new CreateConversation(repository);
  }
}
