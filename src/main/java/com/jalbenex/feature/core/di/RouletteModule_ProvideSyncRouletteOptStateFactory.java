/*
 * Exposes SyncRouletteOptState under the SyncUseCase type. get() takes a SyncRouletteOptState from
 * stateProvider and passes it, with the module, to RouletteModule.provideSyncRouletteOptState.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.view.domain.usecase.SyncRouletteOptState;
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
public final class RouletteModule_ProvideSyncRouletteOptStateFactory implements Factory<SyncUseCase> {
  public RouletteModule module;

  /**
   * get() reads stateProvider on every call, so it must be assigned before the first call.
   */
  public Provider<SyncRouletteOptState> stateProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncRouletteOptState(module, stateProvider.get());
  }

  public static SyncUseCase provideSyncRouletteOptState(RouletteModule instance,
      SyncRouletteOptState state) {
    // A null return from the module throws a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncRouletteOptState(state));
  }
}
