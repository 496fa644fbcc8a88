/*
 * Supplies the ObserveBonusTabBadgeCount binding. get() asks implProvider for an
 * ObserveBonusTabBadgeCountImpl and passes it, with the RouletteModule, to the static
 * provideObserveBonusTabBadgeCount(). That static method can also be called directly.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.usecase.ObserveBonusTabBadgeCount;
import com.jalbenex.feature.roulette.view.domain.usecase.ObserveBonusTabBadgeCountImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteModule_ProvideObserveBonusTabBadgeCountFactory implements Factory<ObserveBonusTabBadgeCount> {
  public RouletteModule module;

  public Provider<ObserveBonusTabBadgeCountImpl> implProvider;

  @Override
  public ObserveBonusTabBadgeCount get() {
    return provideObserveBonusTabBadgeCount(module, implProvider.get());
  }

  public static ObserveBonusTabBadgeCount provideObserveBonusTabBadgeCount(RouletteModule instance,
      ObserveBonusTabBadgeCountImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null badge-count source.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveBonusTabBadgeCount(impl));
  }
}
