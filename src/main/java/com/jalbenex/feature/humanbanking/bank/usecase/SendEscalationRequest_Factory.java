/*
 * Creates SendEscalationRequest from a HumanBankingConversationRepository. get() reads
 * repositoryProvider once per call and newInstance passes the repository to the constructor, so
 * each call yields a fresh use case.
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
public final class SendEscalationRequest_Factory implements Factory<SendEscalationRequest> {
  /**
   * Dereferenced by get(), so it must be set beforehand.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public SendEscalationRequest get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendEscalationRequest newInstance(HumanBankingConversationRepository repository) {
    return new SendEscalationRequest(repository);
  }
}
