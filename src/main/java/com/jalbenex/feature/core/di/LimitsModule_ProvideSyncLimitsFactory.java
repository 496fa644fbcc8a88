/*
 * Exposes SyncLimits under the general SyncUseCase type. get() fetches a SyncLimits from
 * limitsProvider and passes it to LimitsModule.provideSyncLimits, whose non-null result is
 * returned.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.domain.usecase.SyncLimits;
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
public final class LimitsModule_ProvideSyncLimitsFactory implements Factory<SyncUseCase> {
  public LimitsModule module;

  public Provider<SyncLimits> limitsProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncLimits(module, limitsProvider.get());
  }

  public static SyncUseCase provideSyncLimits(LimitsModule instance, SyncLimits limits) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncLimits(limits));
  }
}
