/*
 * Exposes SyncNetworkRepository as the Network-qualified SyncRepository by passing the instance
 * from repositoryProvider through SyncModule.provideNetworkSyncRepository. Swapping this binding
 * with the Local one would still compile, because both produce SyncRepository, so only the
 * qualifier decides which source a consumer gets.
 */
package com.jalbenex.feature.sync.impl.core.di;

import com.jalbenex.feature.sync.impl.data.SyncRepository;
import com.jalbenex.feature.sync.impl.data.network.SyncNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideNetworkSyncRepositoryFactory implements Factory<SyncRepository> {
  public SyncModule module;

  public Provider<SyncNetworkRepository> repositoryProvider;

  // Nothing is cached in this class, and each call fetches the repository and calls the module
  // anew.
  @Override
  public SyncRepository get() {
    return provideNetworkSyncRepository(module, repositoryProvider.get());
  }

  // A null result from the module method becomes a NullPointerException here.
  public static SyncRepository provideNetworkSyncRepository(SyncModule instance,
      SyncNetworkRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSyncRepository(repository));
  }
}
