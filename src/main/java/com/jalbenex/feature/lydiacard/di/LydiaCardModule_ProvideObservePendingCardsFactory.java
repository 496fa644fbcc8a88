/*
 * Converts an ObservePendingCardsImpl into the ObservePendingCards type through
 * LydiaCardModule.provideObservePendingCards. No scope is listed in its metadata.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.domain.usecase.ObservePendingCards;
import com.jalbenex.feature.lydiacard.usecase.ObservePendingCardsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LydiaCardModule_ProvideObservePendingCardsFactory implements Factory<ObservePendingCards> {
  public LydiaCardModule module;

  public Provider<ObservePendingCardsImpl> provider;

  public static ObservePendingCards provideObservePendingCards(LydiaCardModule instance,
      ObservePendingCardsImpl impl) {
    // checkNotNullFromProvides throws NullPointerException when the module result is null.
    return Preconditions.checkNotNullFromProvides(instance.provideObservePendingCards(impl));
  }

  @Override
  public ObservePendingCards get() {
    // Relies on module and provider being set beforehand. It asks provider again on each call.
    return provideObservePendingCards(module, provider.get());
  }
}
