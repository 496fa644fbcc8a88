/*
 * Produces GetRecurringTransaction for Dagger. get() resolves the ProgramActionsRepository
 * provider, and newInstance passes the repository to the constructor, creating a new use case per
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
public final class GetRecurringTransaction_Factory implements Factory<GetRecurringTransaction> {
  public Provider<ProgramActionsRepository> programActionsRepositoryProvider;

  @Override
  public GetRecurringTransaction get() {
    return newInstance(programActionsRepositoryProvider.get());
  }

  /**
   * This method is static, so code outside Dagger can construct the use case directly from a
   * repository.
   */
  public static GetRecurringTransaction newInstance(
      ProgramActionsRepository programActionsRepository) {
    return new GetRecurringTransaction(programActionsRepository);
  }
}
