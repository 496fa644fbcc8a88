/*
 * Dagger factory that builds a new AccountEnvelopeNetworkRepository around the
 * AccountEnvelopeService taken from serviceProvider on each get() call.
 */
package com.jalbenex.feature.account.repository;

import com.jalbenex.feature.account.network.AccountEnvelopeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountEnvelopeNetworkRepository_Factory implements Factory<AccountEnvelopeNetworkRepository> {
  /**
   * Must be assigned before get(), which dereferences it without a check.
   */
  public Provider<AccountEnvelopeService> serviceProvider;

  @Override
  public AccountEnvelopeNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static AccountEnvelopeNetworkRepository newInstance(AccountEnvelopeService service) {
    return new AccountEnvelopeNetworkRepository(service);
  }
}
