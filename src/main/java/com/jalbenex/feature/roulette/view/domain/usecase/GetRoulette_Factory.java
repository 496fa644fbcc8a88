/*
 * Dagger factory that builds a new GetRoulette on each get() call from the RouletteRepository that
 * repositoryProvider supplies.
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
public final class GetRoulette_Factory implements Factory<GetRoulette> {
  // Must be assigned before get(). It is read without a null check, and the Named qualifier
  // metadata applies to this dependency.
  public Provider<RouletteRepository> repositoryProvider;

  @Override
  public GetRoulette get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRoulette newInstance(RouletteRepository repository) {
    return new GetRoulette(repository);
  }
}
