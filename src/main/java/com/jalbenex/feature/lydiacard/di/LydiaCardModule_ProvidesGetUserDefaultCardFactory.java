/*
 * Exposes an ObserveUserDefaultCardImpl as ObserveUserDefaultCard through
 * LydiaCardModule.providesGetUserDefaultCard. The scope metadata names no scope.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard;
import com.jalbenex.feature.lydiacard.usecase.ObserveUserDefaultCardImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LydiaCardModule_ProvidesGetUserDefaultCardFactory implements Factory<ObserveUserDefaultCard> {
  public LydiaCardModule module;

  /**
   * Must be set before get(). Each call takes a new value from it, because nothing is kept.
   */
  public Provider<ObserveUserDefaultCardImpl> provider;

  public static ObserveUserDefaultCard providesGetUserDefaultCard(LydiaCardModule instance,
      ObserveUserDefaultCardImpl impl) {
    // Rejects a null from the module with NullPointerException, so a null card observer is never
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesGetUserDefaultCard(impl));
  }

  @Override
  public ObserveUserDefaultCard get() {
    return providesGetUserDefaultCard(module, provider.get());
  }
}
