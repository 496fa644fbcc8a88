/*
 * Dagger factory that exposes a P2PDestinationNetworkRepository as the P2PDestinationRepository
 * interface by passing it through the module's provideP2pDestinationNetworkRepository. It mirrors
 * the local repository factory, which produces the same interface type from
 * P2PDestinationLocalRepository.
 */
package com.jalbenex.feature.p2pdestination.core.di;

import com.jalbenex.feature.p2pdestination.data.P2PDestinationRepository;
import com.jalbenex.feature.p2pdestination.data.network.P2PDestinationNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class P2PDestinationModule_ProvideP2pDestinationNetworkRepositoryFactory implements Factory<P2PDestinationRepository> {
  public P2PDestinationModule module;

  public Provider<P2PDestinationNetworkRepository> networkRepositoryProvider;

  @Override
  public P2PDestinationRepository get() {
    return provideP2pDestinationNetworkRepository(module, networkRepositoryProvider.get());
  }

  public static P2PDestinationRepository provideP2pDestinationNetworkRepository(P2PDestinationModule instance,
      P2PDestinationNetworkRepository networkRepository) {
    // get() reads module and networkRepositoryProvider without checks, so both must be set first.
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideP2pDestinationNetworkRepository(networkRepository));
  }
}
