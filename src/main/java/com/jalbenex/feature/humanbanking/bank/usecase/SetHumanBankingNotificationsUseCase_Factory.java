/*
 * Builds SetHumanBankingNotificationsUseCase objects around a single
 * HumanBankingConversationRepository taken from repositoryProvider.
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
public final class SetHumanBankingNotificationsUseCase_Factory implements Factory<SetHumanBankingNotificationsUseCase> {
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public SetHumanBankingNotificationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without setting the
   * provider field; get() goes through here, so both routes construct the object the same way.
   */
  public static SetHumanBankingNotificationsUseCase newInstance(
      HumanBankingConversationRepository repository) {
    return new SetHumanBankingNotificationsUseCase(repository);
  }
}
