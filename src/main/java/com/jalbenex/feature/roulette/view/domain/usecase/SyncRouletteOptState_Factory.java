/*
 * Dagger factory that builds a SyncRouletteOptState from two RouletteRepository instances and a
 * FlippingState. It reads all three providers on each get() call and passes them to the
 * constructor in field order.
 */
package com.jalbenex.feature.roulette.view.domain.usecase;

import com.jalbenex.feature.roulette.RouletteRepository;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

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
public final class SyncRouletteOptState_Factory implements Factory<SyncRouletteOptState> {
  public Provider<RouletteRepository> repositoryProvider;

  public Provider<RouletteRepository> secondRepositoryProvider;

  public Provider<FlippingState> stateProvider;

  @Override
  public SyncRouletteOptState get() {
    // The two repositories have the same type, so only matching the constructor's parameter order
    // keeps them apart. Any unassigned provider throws here.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), stateProvider.get());
  }

  public static SyncRouletteOptState newInstance(RouletteRepository repository,
      RouletteRepository secondRepository, FlippingState state) {
    return new SyncRouletteOptState(repository, secondRepository, state);
  }
}
