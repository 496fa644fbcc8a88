/*
 * Supplies the Network-qualified PendingTransferRepository. A PendingTransferNetworkRepository
 * from repositoryProvider goes through the module's providePendingTransferNetworkRepository.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository;
import com.jalbenex.feature.pendingtransfer.data.network.PendingTransferNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope with the Network qualifier keeps one network repository in the component,
 * distinct from the Local-qualified binding of the same interface.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class PendingTransferModule_ProvidePendingTransferNetworkRepositoryFactory implements Factory<PendingTransferRepository> {
  public PendingTransferModule module;

  public Provider<PendingTransferNetworkRepository> repositoryProvider;

  @Override
  public PendingTransferRepository get() {
    return providePendingTransferNetworkRepository(module, repositoryProvider.get());
  }

  public static PendingTransferRepository providePendingTransferNetworkRepository(
      PendingTransferModule instance, PendingTransferNetworkRepository repository) {
    // Null results from the module fail here instead of being cached.
    return Preconditions.checkNotNullFromProvides(instance.providePendingTransferNetworkRepository(repository));
  }
}
