/*
 * Constructs SetProviderAccounts from two BankConnectRepository instances and a
 * FeatureSynchronizer, each pulled from its provider when get() runs.
 */
package com.jalbenex.feature.bankconnect.network.usecase;

import com.jalbenex.feature.bankconnect.BankConnectRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SetProviderAccounts_Factory implements Factory<SetProviderAccounts> {
  public Provider<BankConnectRepository> repositoryProvider;

  public Provider<BankConnectRepository> secondRepositoryProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public SetProviderAccounts get() {
    // The two repository arguments share a type, so only their position keeps them apart. Swapping
    // repositoryProvider and secondRepositoryProvider would compile yet hand the use case the
    // other repository.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), synchronizerProvider.get());
  }

  public static SetProviderAccounts newInstance(BankConnectRepository repository,
      BankConnectRepository secondRepository, FeatureSynchronizer synchronizer) {
    return new SetProviderAccounts(repository, secondRepository, synchronizer);
  }
}
