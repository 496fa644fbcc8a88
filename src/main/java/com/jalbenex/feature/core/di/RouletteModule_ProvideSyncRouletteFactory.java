/*
 * Exposes SyncRoulette under the general SyncUseCase type. get() fetches a SyncRoulette from
 * rouletteProvider and passes it to RouletteModule.provideSyncRoulette, and a null return throws a
 * NullPointerException.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.view.domain.usecase.SyncRoulette;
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
public final class RouletteModule_ProvideSyncRouletteFactory implements Factory<SyncUseCase> {
  public RouletteModule module;

  public Provider<SyncRoulette> rouletteProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncRoulette(module, rouletteProvider.get());
  }

  public static SyncUseCase provideSyncRoulette(RouletteModule instance, SyncRoulette roulette) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncRoulette(roulette));
  }
}
