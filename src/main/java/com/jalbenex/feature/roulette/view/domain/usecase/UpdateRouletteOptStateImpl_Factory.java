/*
 * Dagger factory for UpdateRouletteOptStateImpl. On each get() it resolves two RouletteRepository
 * providers and passes them to the constructor, first then second.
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
public final class UpdateRouletteOptStateImpl_Factory implements Factory<UpdateRouletteOptStateImpl> {
  public Provider<RouletteRepository> repositoryProvider;

  public Provider<RouletteRepository> secondRepositoryProvider;

  @Override
  public UpdateRouletteOptStateImpl get() {
    // Both providers must be assigned beforehand. Because they share a type, keeping this argument
    // order aligned with the constructor is what routes each repository correctly.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static UpdateRouletteOptStateImpl newInstance(RouletteRepository repository,
      RouletteRepository secondRepository) {
    return new UpdateRouletteOptStateImpl(repository, secondRepository);
  }
}
