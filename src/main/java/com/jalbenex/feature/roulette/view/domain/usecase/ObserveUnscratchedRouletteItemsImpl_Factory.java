/*
 * Dagger factory producing ObserveUnscratchedRouletteItemsImpl from a single RouletteRepository.
 * Each get() resolves repositoryProvider and constructs a new object through newInstance.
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
public final class ObserveUnscratchedRouletteItemsImpl_Factory implements Factory<ObserveUnscratchedRouletteItemsImpl> {
  // Needs to be set before get() runs, since it is dereferenced without checks. The dependency
  // carries a Named qualifier.
  public Provider<RouletteRepository> repositoryProvider;

  @Override
  public ObserveUnscratchedRouletteItemsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveUnscratchedRouletteItemsImpl newInstance(RouletteRepository repository) {
    return new ObserveUnscratchedRouletteItemsImpl(repository);
  }
}
