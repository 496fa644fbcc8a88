/*
 * Produces DeleteRecurringTransaction for Dagger. get() resolves the ProgramActionsRepository
 * provider, and newInstance passes that repository to the constructor, giving a new object per
 * call.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.repository.ProgramActionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteRecurringTransaction_Factory implements Factory<DeleteRecurringTransaction> {
  /**
   * This must be assigned before get() is called, because an unset field makes get() throw
   * NullPointerException.
   */
  public Provider<ProgramActionsRepository> programActionsRepositoryProvider;

  @Override
  public DeleteRecurringTransaction get() {
    return newInstance(programActionsRepositoryProvider.get());
  }

  public static DeleteRecurringTransaction newInstance(
      ProgramActionsRepository programActionsRepository) {
    return new DeleteRecurringTransaction(programActionsRepository);
  }
}
