/*
 * Supplies ObserveLydiaCard by passing an ObserveLydiaCardImpl from provider to
 * LydiaCardModule.provideObserveLydiaCard.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.domain.usecase.ObserveLydiaCardImpl;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideObserveLydiaCardFactory implements Factory<ObserveLydiaCard> {
  /**
   * The module whose method builds the result. It must be non-null before get() runs.
   */
  public LydiaCardModule module;

  public Provider<ObserveLydiaCardImpl> provider;

  public static ObserveLydiaCard provideObserveLydiaCard(LydiaCardModule instance,
      ObserveLydiaCardImpl impl) {
    // A null from the module ends in NullPointerException and never becomes a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveLydiaCard(impl));
  }

  @Override
  public ObserveLydiaCard get() {
    return provideObserveLydiaCard(module, provider.get());
  }
}
