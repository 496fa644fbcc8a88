/*
 * Produces the SyncUseCase that SyncModule builds from a SyncMemberInfo; the static method lets
 * callers run the same step without a factory instance.
 */
package com.jalbenex.core.injection.modules;

import com.jalbenex.feature.member.network.usecase.SyncMemberInfo;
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
public final class SyncModule_ProvideSyncMemberInfoFactory implements Factory<SyncUseCase> {
  public SyncModule module;

  public Provider<SyncMemberInfo> syncMemberInfoProvider;

  @Override
  public SyncUseCase get() {
    // Both fields must be set first, and the provider is asked on every call because this factory
    // keeps no result between calls.
    return provideSyncMemberInfo(module, syncMemberInfoProvider.get());
  }

  public static SyncUseCase provideSyncMemberInfo(SyncModule instance,
      SyncMemberInfo syncMemberInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncMemberInfo(syncMemberInfo));
  }
}
