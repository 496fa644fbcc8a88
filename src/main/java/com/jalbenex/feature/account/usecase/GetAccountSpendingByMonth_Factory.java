/*
 * Produces GetAccountSpendingByMonth for Dagger by resolving the AccountEnvelopeRepository
 * provider in get() and passing the repository via newInstance to the constructor. Each call
 * yields a new instance.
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
public final class GetAccountSpendingByMonth_Factory implements Factory<GetAccountSpendingByMonth> {
  public Provider<AccountEnvelopeRepository> accountEnvelopeRepositoryProvider;

  @Override
  public GetAccountSpendingByMonth get() {
    return newInstance(accountEnvelopeRepositoryProvider.get());
  }

  /**
   * This method is static and needs no provider, letting code outside Dagger build the use case
   * from an existing repository.
   */
  public static GetAccountSpendingByMonth newInstance(
      AccountEnvelopeRepository accountEnvelopeRepository) {
    return new GetAccountSpendingByMonth(accountEnvelopeRepository);
  }
}
