/*
 * Provides ObservePhysicalLydiaCards from an ObservePhysicalLydiaCardsImpl that provider yields,
 * by way of LydiaCardModule.provideObservePhysicalLydiaCards. get() is the only member here that
 * reads the two public fields, and it hands them to the static method.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.domain.usecase.ObservePhysicalLydiaCardsImpl;
import com.jalbenex.feature.lydiacard.network.usecase.ObservePhysicalLydiaCards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideObservePhysicalLydiaCardsFactory implements Factory<ObservePhysicalLydiaCards> {
  public LydiaCardModule module;

  public Provider<ObservePhysicalLydiaCardsImpl> provider;

  public static ObservePhysicalLydiaCards provideObservePhysicalLydiaCards(LydiaCardModule instance,
      ObservePhysicalLydiaCardsImpl impl) {
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideObservePhysicalLydiaCards(impl));
  }

  @Override
  public ObservePhysicalLydiaCards get() {
    // Fails with NullPointerException if either public field is unset. Nothing is cached between
    // calls.
    return provideObservePhysicalLydiaCards(module, provider.get());
  }
}
