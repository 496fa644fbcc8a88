/*
 * Supplies a SyncUseCase built by the module's provideSyncPendingTransfers from the
 * SyncPendingTransfers taken from transfersProvider.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.domain.usecase.SyncPendingTransfers;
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
public final class PendingTransferModule_ProvideSyncPendingTransfersFactory implements Factory<SyncUseCase> {
  public PendingTransferModule module;

  public Provider<SyncPendingTransfers> transfersProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncPendingTransfers(module, transfersProvider.get());
  }

  public static SyncUseCase provideSyncPendingTransfers(PendingTransferModule instance,
      SyncPendingTransfers transfers) {
    // No scope is declared, so each get asks for a new SyncPendingTransfers and reruns the module
    // method; a null result fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncPendingTransfers(transfers));
  }
}
