/*
 * Creates ReplyToConversation from a HumanBankingConversationRepository. get() reads
 * repositoryProvider once and newInstance passes the value to the constructor, so every call
 * yields a new use case.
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
public final class ReplyToConversation_Factory implements Factory<ReplyToConversation> {
  /**
   * get() dereferences this field directly, so it must be set before get() runs.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public ReplyToConversation get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReplyToConversation newInstance(HumanBankingConversationRepository repository) {
    return new ReplyToConversation(repository);
  }
}
