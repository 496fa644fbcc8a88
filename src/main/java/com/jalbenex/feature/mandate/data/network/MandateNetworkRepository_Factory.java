/*
 * Creates a MandateNetworkRepository from a MandateService and an AccountRepository, each taken
 * from its own provider in get() and passed through newInstance to the constructor. The metadata
 * names the Singleton scope, but this class does not enforce it: each get() builds a new instance
 * and nothing is stored here.
 */
package com.jalbenex.feature.mandate.data.network;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.mandate.data.network.service.MandateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandateNetworkRepository_Factory implements Factory<MandateNetworkRepository> {
  public Provider<MandateService> mandateServiceProvider;

  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public MandateNetworkRepository get() {
    return newInstance(mandateServiceProvider.get(), accountRepositoryProvider.get());
  }

  // Static path that skips the providers, for callers that already hold both dependencies.
  public static MandateNetworkRepository newInstance(MandateService mandateService,
      AccountRepository accountRepository) {
    return new MandateNetworkRepository(mandateService, accountRepository);
  }
}
