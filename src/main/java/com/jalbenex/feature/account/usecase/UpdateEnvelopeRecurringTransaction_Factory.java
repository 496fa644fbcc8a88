/*
 * Creates UpdateEnvelopeRecurringTransaction objects for Dagger. get resolves a
 * ProgramActionsRepository from its provider, and newInstance passes it to the constructor,
 * creating a new instance on each call.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.repository.ProgramActionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateEnvelopeRecurringTransaction_Factory implements Factory<UpdateEnvelopeRecurringTransaction> {
  /**
   * This is the only dependency, and get dereferences it, so it must be assigned before the first
   * call.
   */
  public Provider<ProgramActionsRepository> programActionsRepositoryProvider;

  @Override
  public UpdateEnvelopeRecurringTransaction get() {
    return newInstance(programActionsRepositoryProvider.get());
  }

  public static UpdateEnvelopeRecurringTransaction newInstance(
      ProgramActionsRepository programActionsRepository) {
    return new UpdateEnvelopeRecurringTransaction(programActionsRepository);
  }
}
