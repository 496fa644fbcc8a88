/*
 * Creates TinkGetProviderById from a single BankConnectRepository, fetched from repositoryProvider
 * on every get() call, so each instance gets whatever the provider returns at that moment.
 */
package com.jalbenex.feature.bankconnect.tink.usecase;

import com.jalbenex.feature.bankconnect.BankConnectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TinkGetProviderById_Factory implements Factory<TinkGetProviderById> {
  public Provider<BankConnectRepository> repositoryProvider;

  @Override
  public TinkGetProviderById get() {
    return newInstance(repositoryProvider.get());
  }

  public static TinkGetProviderById newInstance(BankConnectRepository repository) {
    // Static, so it can be called with an already resolved repository without going through the
    // provider.
    return new TinkGetProviderById(repository);
  }
}
