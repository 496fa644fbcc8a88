/*
 * Builds SetCsatPreferenceUseCase objects from a conversation repository and a GetMember. Each
 * comes from its own provider on every get() call, so no instance is cached here.
 */
package com.jalbenex.feature.humanbanking.bank.usecase;

import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository;
import com.jalbenex.feature.member.usecase.GetMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SetCsatPreferenceUseCase_Factory implements Factory<SetCsatPreferenceUseCase> {
  public Provider<HumanBankingConversationRepository> repositoryProvider;

  public Provider<GetMember> memberProvider;

  @Override
  public SetCsatPreferenceUseCase get() {
    // The repository is fetched before the member, matching the constructor's parameter order;
    // both providers must be set beforehand.
    return newInstance(repositoryProvider.get(), memberProvider.get());
  }

  public static SetCsatPreferenceUseCase newInstance(
      HumanBankingConversationRepository repository, GetMember member) {
    return new SetCsatPreferenceUseCase(repository, member);
  }
}
