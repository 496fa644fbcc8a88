/*
 * Produces ObservePendingCardsImpl instances around a LydiaCardRepository; get() reads
 * repositoryProvider once per call, so each new use case gets whatever repository the provider
 * returns at that moment, and newInstance skips the provider entirely.
 */
package com.jalbenex.feature.lydiacard.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObservePendingCardsImpl_Factory implements Factory<ObservePendingCardsImpl> {
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public ObservePendingCardsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObservePendingCardsImpl newInstance(LydiaCardRepository repository) {
    return new ObservePendingCardsImpl(repository);
  }
}
