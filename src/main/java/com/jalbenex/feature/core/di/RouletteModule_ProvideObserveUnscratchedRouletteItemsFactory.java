/*
 * Supplies the ObserveUnscratchedRouletteItems binding. get() requests an
 * ObserveUnscratchedRouletteItemsImpl from implProvider on every call and hands it to
 * RouletteModule.provideObserveUnscratchedRouletteItems.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.usecase.ObserveUnscratchedRouletteItems;
import com.jalbenex.feature.roulette.view.domain.usecase.ObserveUnscratchedRouletteItemsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteModule_ProvideObserveUnscratchedRouletteItemsFactory implements Factory<ObserveUnscratchedRouletteItems> {
  public RouletteModule module;

  public Provider<ObserveUnscratchedRouletteItemsImpl> implProvider;

  @Override
  public ObserveUnscratchedRouletteItems get() {
    return provideObserveUnscratchedRouletteItems(module, implProvider.get());
  }

  public static ObserveUnscratchedRouletteItems provideObserveUnscratchedRouletteItems(
      RouletteModule instance, ObserveUnscratchedRouletteItemsImpl impl) {
    // The module's result is checked before being returned. A null becomes a NullPointerException
    // rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveUnscratchedRouletteItems(impl));
  }
}
