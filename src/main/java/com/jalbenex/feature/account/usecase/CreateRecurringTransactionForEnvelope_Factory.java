/*
 * Produces CreateRecurringTransactionForEnvelope for Dagger. get() resolves the
 * ProgramActionsRepository and MemberRepository providers and passes them to newInstance, which
 * forwards them to the constructor. The Local qualifier recorded on the class marks a qualified
 * binding among these dependencies.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.repository.ProgramActionsRepository;
import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class CreateRecurringTransactionForEnvelope_Factory implements Factory<CreateRecurringTransactionForEnvelope> {
  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<ProgramActionsRepository> programActionsRepositoryProvider;

  @Override
  public CreateRecurringTransactionForEnvelope get() {
    // The arguments go in constructor order, with the program-actions repository first, which
    // differs from the field declaration order. Reorder them only together with newInstance.
    return newInstance(programActionsRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static CreateRecurringTransactionForEnvelope newInstance(
      ProgramActionsRepository programActionsRepository, MemberRepository memberRepository) {
    return new CreateRecurringTransactionForEnvelope(programActionsRepository, memberRepository);
  }
}
