/*
 * Dagger factory that assembles a SyncUnscratchedRouletteItemsImpl from two RouletteRepository
 * instances. Each get() resolves both providers and creates a fresh object.
 */
package com.jalbenex.feature.roulette.view.domain.usecase;

import com.jalbenex.feature.roulette.RouletteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncUnscratchedRouletteItemsImpl_Factory implements Factory<SyncUnscratchedRouletteItemsImpl> {
  public Provider<RouletteRepository> repositoryProvider;

  // Has the same type as repositoryProvider, and the Named qualifier metadata is the only marker
  // of which repository each provider carries. The order below must match the constructor.
  public Provider<RouletteRepository> secondRepositoryProvider;

  @Override
  public SyncUnscratchedRouletteItemsImpl get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncUnscratchedRouletteItemsImpl newInstance(RouletteRepository repository,
      RouletteRepository secondRepository) {
    return new SyncUnscratchedRouletteItemsImpl(repository, secondRepository);
  }
}
