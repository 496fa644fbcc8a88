/*
 * Builds GetAccountRecurringTransaction for Dagger. get() pulls a ProgramActionsRepository from
 * its provider, and newInstance passes it to the constructor, so every call returns a new use
 * case.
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
public final class GetAccountRecurringTransaction_Factory implements Factory<GetAccountRecurringTransaction> {
  /**
   * This field is read on each get() call, so it must be set beforehand or get() throws
   * NullPointerException.
   */
  public Provider<ProgramActionsRepository> programActionsRepositoryProvider;

  @Override
  public GetAccountRecurringTransaction get() {
    return newInstance(programActionsRepositoryProvider.get());
  }

  public static GetAccountRecurringTransaction newInstance(
      ProgramActionsRepository programActionsRepository) {
    return new GetAccountRecurringTransaction(programActionsRepository);
  }
}
