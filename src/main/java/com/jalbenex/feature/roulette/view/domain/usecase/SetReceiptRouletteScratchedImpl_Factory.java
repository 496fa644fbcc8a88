/*
 * Dagger factory for SetReceiptRouletteScratchedImpl. get() reads two RouletteRepository providers
 * and passes both to the constructor.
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
public final class SetReceiptRouletteScratchedImpl_Factory implements Factory<SetReceiptRouletteScratchedImpl> {
  public Provider<RouletteRepository> repositoryProvider;

  // Shares its type with repositoryProvider, so only its position in the newInstance call tells
  // the two apart. Reordering the arguments would compile yet hand each repository to the wrong
  // parameter.
  public Provider<RouletteRepository> secondRepositoryProvider;

  @Override
  public SetReceiptRouletteScratchedImpl get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SetReceiptRouletteScratchedImpl newInstance(RouletteRepository repository,
      RouletteRepository secondRepository) {
    return new SetReceiptRouletteScratchedImpl(repository, secondRepository);
  }
}
