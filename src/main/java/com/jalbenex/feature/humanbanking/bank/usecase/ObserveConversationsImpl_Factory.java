/*
 * Creates ObserveConversationsImpl from a HumanBankingConversationRepository. get() pulls the
 * repository from repositoryProvider and newInstance hands it to the constructor, giving a new
 * instance on every call.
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
public final class ObserveConversationsImpl_Factory implements Factory<ObserveConversationsImpl> {
  /**
   * Must be assigned before get() is called; the repository it yields depends on that binding's
   * scope.
   */
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  @Override
  public ObserveConversationsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveConversationsImpl newInstance(
      HumanBankingConversationRepository repository) {
    return new ObserveConversationsImpl(repository);
  }
}
