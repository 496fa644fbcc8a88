/*
 * Dagger factory that exposes a P2PDestinationLocalRepository as the P2PDestinationRepository
 * interface. The module's provideP2pDestinationLocalRepository decides what to return for the
 * given local repository. A sibling factory builds the same interface from
 * P2PDestinationNetworkRepository.
 */
package com.jalbenex.feature.p2pdestination.core.di;

import com.jalbenex.feature.p2pdestination.data.P2PDestinationRepository;
import com.jalbenex.feature.p2pdestination.data.local.P2PDestinationLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class P2PDestinationModule_ProvideP2pDestinationLocalRepositoryFactory implements Factory<P2PDestinationRepository> {
  public P2PDestinationModule module;

  public Provider<P2PDestinationLocalRepository> localRepositoryProvider;

  @Override
  public P2PDestinationRepository get() {
    return provideP2pDestinationLocalRepository(module, localRepositoryProvider.get());
  }

  public static P2PDestinationRepository provideP2pDestinationLocalRepository(P2PDestinationModule instance,
      P2PDestinationLocalRepository localRepository) {
    // The module method receives the concrete local repository and must return non-null; otherwise
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideP2pDestinationLocalRepository(localRepository));
  }
}
