/*
 * Produces the SyncUseCase that SyncModule builds from a SyncMember, which is pulled from
 * syncMemberProvider again on every get() call.
 */
package com.jalbenex.core.injection.modules;

import com.jalbenex.feature.member.network.usecase.SyncMember;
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
public final class SyncModule_ProvideSyncMemberFactory implements Factory<SyncUseCase> {
  public SyncModule module;

  public Provider<SyncMember> syncMemberProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncMember(module, syncMemberProvider.get());
  }

  public static SyncUseCase provideSyncMember(SyncModule instance, SyncMember syncMember) {
    // checkNotNullFromProvides throws NullPointerException when provideSyncMember returns null, so
    // callers of this factory never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncMember(syncMember));
  }
}
