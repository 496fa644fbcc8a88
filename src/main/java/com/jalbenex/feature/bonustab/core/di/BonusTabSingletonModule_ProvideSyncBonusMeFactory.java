/*
 * Exposes SyncBonusMe as a general SyncUseCase: get() takes a SyncBonusMe from bonusMeProvider,
 * and the module's provideSyncBonusMe returns a SyncUseCase built from it.
 */
package com.jalbenex.feature.bonustab.core.di;

import com.jalbenex.feature.bonustab.domain.usecase.SyncBonusMe;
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
public final class BonusTabSingletonModule_ProvideSyncBonusMeFactory implements Factory<SyncUseCase> {
  public BonusTabSingletonModule module;

  public Provider<SyncBonusMe> bonusMeProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncBonusMe(module, bonusMeProvider.get());
  }

  public static SyncUseCase provideSyncBonusMe(BonusTabSingletonModule instance, SyncBonusMe bonusMe) {
    // The result must be non-null, because checkNotNullFromProvides throws otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncBonusMe(bonusMe));
  }
}
