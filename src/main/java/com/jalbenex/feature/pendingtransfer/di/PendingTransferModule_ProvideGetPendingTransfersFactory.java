/*
 * Dagger factory for the GetPendingTransfers binding. It obtains a GetPendingTransfersImpl from
 * implProvider and returns whatever the module's provideGetPendingTransfers makes of it.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.domain.usecase.GetPendingTransfersImpl;
import com.jalbenex.feature.pendingtransfer.network.usecase.GetPendingTransfers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferModule_ProvideGetPendingTransfersFactory implements Factory<GetPendingTransfers> {
  public PendingTransferModule module;

  public Provider<GetPendingTransfersImpl> implProvider;

  @Override
  public GetPendingTransfers get() {
    return provideGetPendingTransfers(module, implProvider.get());
  }

  public static GetPendingTransfers provideGetPendingTransfers(PendingTransferModule instance,
      GetPendingTransfersImpl impl) {
    // The null check makes a null from the module fail at this point, and the unscoped binding
    // reruns the module method on every get.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPendingTransfers(impl));
  }
}
