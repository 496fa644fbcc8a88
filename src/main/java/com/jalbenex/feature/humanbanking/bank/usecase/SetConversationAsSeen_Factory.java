/*
 * Builds SetConversationAsSeen objects by taking a HumanBankingConversationRepository from
 * repositoryProvider and passing it to the constructor; get() and the static newInstance share
 * that one construction path.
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
public final class SetConversationAsSeen_Factory implements Factory<SetConversationAsSeen> {
  /**
   * Must be assigned before get() is called, since get() dereferences it without a null check.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public SetConversationAsSeen get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetConversationAsSeen newInstance(
      HumanBankingConversationRepository repository) {
    return new SetConversationAsSeen(repository);
  }
}
