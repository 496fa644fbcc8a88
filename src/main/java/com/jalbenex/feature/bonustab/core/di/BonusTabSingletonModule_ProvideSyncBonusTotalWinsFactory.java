/*
 * Exposes SyncBonusTotalWins under the shared SyncUseCase type: get() reads a SyncBonusTotalWins
 * from totalWinsProvider and passes it to the module's provideSyncBonusTotalWins, rejecting a null
 * result.
 */
package com.jalbenex.feature.bonustab.core.di;

import com.jalbenex.feature.bonustab.domain.usecase.SyncBonusTotalWins;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so each get() builds a fresh use case through the module, and the
 * module field must be set before the first call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusTabSingletonModule_ProvideSyncBonusTotalWinsFactory implements Factory<SyncUseCase> {
  public BonusTabSingletonModule module;

  public Provider<SyncBonusTotalWins> totalWinsProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncBonusTotalWins(module, totalWinsProvider.get());
  }

  public static SyncUseCase provideSyncBonusTotalWins(BonusTabSingletonModule instance,
      SyncBonusTotalWins totalWins) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncBonusTotalWins(totalWins));
  }
}
