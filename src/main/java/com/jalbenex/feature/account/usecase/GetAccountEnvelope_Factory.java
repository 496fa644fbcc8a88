/*
 * Supplies GetAccountEnvelope to Dagger by resolving the AccountEnvelopeRepository provider in
 * get() and passing the repository through newInstance to the constructor. No qualifier is
 * involved.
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
public final class GetAccountEnvelope_Factory implements Factory<GetAccountEnvelope> {
  public Provider<AccountEnvelopeRepository> accountEnvelopeRepositoryProvider;

  @Override
  public GetAccountEnvelope get() {
    return newInstance(accountEnvelopeRepositoryProvider.get());
  }

  /**
   * This method is static and needs no provider, so code outside Dagger can build the use case
   * from a repository it already holds.
   */
  public static GetAccountEnvelope newInstance(
      AccountEnvelopeRepository accountEnvelopeRepository) {
    return new GetAccountEnvelope(accountEnvelopeRepository);
  }
}
