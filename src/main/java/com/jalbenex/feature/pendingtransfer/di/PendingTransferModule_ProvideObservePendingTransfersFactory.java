/*
 * Dagger factory for the ObservePendingTransfers binding. The module's
 * provideObservePendingTransfers receives an ObservePendingTransfersImpl from implProvider and
 * yields the value consumers get.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.domain.usecase.ObservePendingTransfersImpl;
import com.jalbenex.feature.pendingtransfer.network.usecase.ObservePendingTransfers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferModule_ProvideObservePendingTransfersFactory implements Factory<ObservePendingTransfers> {
  public PendingTransferModule module;

  public Provider<ObservePendingTransfersImpl> implProvider;

  @Override
  public ObservePendingTransfers get() {
    return provideObservePendingTransfers(module, implProvider.get());
  }

  public static ObservePendingTransfers provideObservePendingTransfers(
      PendingTransferModule instance, ObservePendingTransfersImpl impl) {
    // checkNotNullFromProvides rejects a null result, and since no scope is set, a new value is
    // requested each time get runs.
    return Preconditions.checkNotNullFromProvides(instance.provideObservePendingTransfers(impl));
  }
}
