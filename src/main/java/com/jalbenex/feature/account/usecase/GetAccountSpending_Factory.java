/*
 * Supplies GetAccountSpending objects to Dagger. get() resolves the AccountEnvelopeRepository
 * provider, and newInstance hands the repository to the constructor, creating a fresh use case per
 * call.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.repository.AccountEnvelopeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAccountSpending_Factory implements Factory<GetAccountSpending> {
  /**
   * No qualifier is recorded, so type alone identifies this dependency. It must be set before
   * get() runs.
   */
  public Provider<AccountEnvelopeRepository> accountEnvelopeRepositoryProvider;

  @Override
  public GetAccountSpending get() {
    return newInstance(accountEnvelopeRepositoryProvider.get());
  }

  public static GetAccountSpending newInstance(
      AccountEnvelopeRepository accountEnvelopeRepository) {
    return new GetAccountSpending(accountEnvelopeRepository);
  }
}
