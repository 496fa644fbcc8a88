/*
 * Supplies the ScratchAllRouletteItems binding. get() fetches a ScratchAllRouletteItemsImpl from
 * implProvider and passes it to RouletteModule.provideScratchAllRouletteItems through the static
 * method.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.usecase.ScratchAllRouletteItems;
import com.jalbenex.feature.roulette.view.domain.usecase.ScratchAllRouletteItemsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteModule_ProvideScratchAllRouletteItemsFactory implements Factory<ScratchAllRouletteItems> {
  /**
   * The module and implProvider fields are read on every get(), so both must be assigned before
   * the first call.
   */
  public RouletteModule module;

  public Provider<ScratchAllRouletteItemsImpl> implProvider;

  @Override
  public ScratchAllRouletteItems get() {
    return provideScratchAllRouletteItems(module, implProvider.get());
  }

  public static ScratchAllRouletteItems provideScratchAllRouletteItems(RouletteModule instance,
      ScratchAllRouletteItemsImpl impl) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScratchAllRouletteItems(impl));
  }
}
