/*
 * Dagger factory for ObserveRouletteOptStateImpl. get() resolves the RouletteRepository provider
 * and calls newInstance, which constructs a new object every time.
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
public final class ObserveRouletteOptStateImpl_Factory implements Factory<ObserveRouletteOptStateImpl> {
  public Provider<RouletteRepository> repositoryProvider;

  @Override
  public ObserveRouletteOptStateImpl get() {
    // The empty scope metadata means nothing is cached here, so two get() calls return two
    // distinct instances.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveRouletteOptStateImpl newInstance(RouletteRepository repository) {
    return new ObserveRouletteOptStateImpl(repository);
  }
}
