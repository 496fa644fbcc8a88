/*
 * Builds ObserveUserDefaultCardImpl from an ObserveLydiaCards use case and a LydiaCardRepository.
 * get() resolves both providers and passes them through newInstance in constructor order: the card
 * observer first, then the repository. The two types differ, so a mismatched order fails to
 * compile rather than mixing them up.
 */
package com.jalbenex.feature.lydiacard.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveUserDefaultCardImpl_Factory implements Factory<ObserveUserDefaultCardImpl> {
  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public ObserveUserDefaultCardImpl get() {
    return newInstance(observeLydiaCardsProvider.get(), repositoryProvider.get());
  }

  public static ObserveUserDefaultCardImpl newInstance(ObserveLydiaCards observeLydiaCards,
      LydiaCardRepository repository) {
    return new ObserveUserDefaultCardImpl(observeLydiaCards, repository);
  }
}
