/*
 * Creates GetProgramRecurringTransactions from the account feature's
 * ProgramNetworkActionsRepository, not from HistoryRepository. get() resolves repositoryProvider
 * and newInstance calls the constructor. No qualifier or scope is recorded.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.account.repository.ProgramNetworkActionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetProgramRecurringTransactions_Factory implements Factory<GetProgramRecurringTransactions> {
  public Provider<ProgramNetworkActionsRepository> repositoryProvider;

  @Override
  public GetProgramRecurringTransactions get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Allows direct construction when a ProgramNetworkActionsRepository is already available,
   * bypassing the provider.
   */
  public static GetProgramRecurringTransactions newInstance(
      ProgramNetworkActionsRepository repository) {
    return new GetProgramRecurringTransactions(repository);
  }
}
