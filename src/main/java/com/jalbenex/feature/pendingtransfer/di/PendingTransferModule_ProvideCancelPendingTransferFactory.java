/*
 * Dagger factory for the CancelPendingTransfer binding. An implementation from implProvider goes
 * through the module's provideCancelPendingTransfer, and that result is what consumers receive.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.domain.usecase.CancelPendingTransferImpl;
import com.jalbenex.feature.pendingtransfer.network.usecase.CancelPendingTransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferModule_ProvideCancelPendingTransferFactory implements Factory<CancelPendingTransfer> {
  public PendingTransferModule module;

  public Provider<CancelPendingTransferImpl> implProvider;

  @Override
  public CancelPendingTransfer get() {
    return provideCancelPendingTransfer(module, implProvider.get());
  }

  public static CancelPendingTransfer provideCancelPendingTransfer(PendingTransferModule instance,
      CancelPendingTransferImpl impl) {
    // The module's result is checked for null before it is returned; without a declared scope,
    // each request builds a fresh result.
    return Preconditions.checkNotNullFromProvides(instance.provideCancelPendingTransfer(impl));
  }
}
