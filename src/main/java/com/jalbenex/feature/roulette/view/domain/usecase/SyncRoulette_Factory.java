/*
 * Dagger factory for SyncRoulette. get() resolves two RouletteRepository providers and builds a
 * new SyncRoulette with them on every call.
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
public final class SyncRoulette_Factory implements Factory<SyncRoulette> {
  public Provider<RouletteRepository> repositoryProvider;

  public Provider<RouletteRepository> secondRepositoryProvider;

  @Override
  public SyncRoulette get() {
    // Argument order carries the meaning here. Swapping the two same-typed repositories still
    // compiles but gives the constructor the wrong one in each slot.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncRoulette newInstance(RouletteRepository repository,
      RouletteRepository secondRepository) {
    return new SyncRoulette(repository, secondRepository);
  }
}
