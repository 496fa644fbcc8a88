/*
 * Supplies the SyncUseCase bound for unscratched roulette items: get() takes an implementation
 * from implProvider and passes it through the module's provide method, returning the result typed
 * as the interface.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.view.domain.usecase.SyncUnscratchedRouletteItemsImpl;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteModule_ProvideSyncUnscratchedRouletteItemsFactory implements Factory<SyncUseCase> {
  /**
   * Must be set, together with implProvider, before get() is called; no constructor here assigns
   * either.
   */
  public RouletteModule module;

  public Provider<SyncUnscratchedRouletteItemsImpl> implProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncUnscratchedRouletteItems(module, implProvider.get());
  }

  public static SyncUseCase provideSyncUnscratchedRouletteItems(RouletteModule instance,
      SyncUnscratchedRouletteItemsImpl impl) {
    // A null returned by the module method fails here with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncUnscratchedRouletteItems(impl));
  }
}
