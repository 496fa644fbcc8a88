/*
 * Dagger factory that builds a ScratchAllRouletteItemsImpl from two RouletteRepository instances.
 * Each instance is resolved from its own provider on every get() call.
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
public final class ScratchAllRouletteItemsImpl_Factory implements Factory<ScratchAllRouletteItemsImpl> {
  public Provider<RouletteRepository> repositoryProvider;

  public Provider<RouletteRepository> secondRepositoryProvider;

  @Override
  public ScratchAllRouletteItemsImpl get() {
    // Both arguments share a type, so the compiler cannot catch a swap. repositoryProvider must
    // feed the first constructor parameter and secondRepositoryProvider the second.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static ScratchAllRouletteItemsImpl newInstance(RouletteRepository repository,
      RouletteRepository secondRepository) {
    return new ScratchAllRouletteItemsImpl(repository, secondRepository);
  }
}
