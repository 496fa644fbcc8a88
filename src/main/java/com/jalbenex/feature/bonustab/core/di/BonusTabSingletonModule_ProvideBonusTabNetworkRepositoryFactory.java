/*
 * Supplies the network-backed BonusTabRepository binding: get() obtains a
 * BonusTabRepository.Network from networkProvider and passes it to the module's
 * provideBonusTabNetworkRepository, and checkNotNullFromProvides rejects a null result.
 */
package com.jalbenex.feature.bonustab.core.di;

import com.jalbenex.feature.bonustab.data.BonusTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BonusTabSingletonModule_ProvideBonusTabNetworkRepositoryFactory implements Factory<BonusTabRepository> {
  public BonusTabSingletonModule module;

  public Provider<BonusTabRepository.Network> networkProvider;

  @Override
  public BonusTabRepository get() {
    return provideBonusTabNetworkRepository(module, networkProvider.get());
  }

  public static BonusTabRepository provideBonusTabNetworkRepository(BonusTabSingletonModule instance,
      BonusTabRepository.Network network) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusTabNetworkRepository(network));
  }
}
