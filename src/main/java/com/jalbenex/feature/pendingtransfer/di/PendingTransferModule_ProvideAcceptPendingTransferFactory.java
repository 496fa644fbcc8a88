/*
 * Dagger factory for the AcceptPendingTransfer binding. get takes an AcceptPendingTransferImpl
 * from implProvider and passes it to the module's provideAcceptPendingTransfer, whose result
 * becomes the binding.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.domain.usecase.AcceptPendingTransferImpl;
import com.jalbenex.feature.pendingtransfer.network.usecase.AcceptPendingTransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferModule_ProvideAcceptPendingTransferFactory implements Factory<AcceptPendingTransfer> {
  public PendingTransferModule module;

  public Provider<AcceptPendingTransferImpl> implProvider;

  @Override
  public AcceptPendingTransfer get() {
    return provideAcceptPendingTransfer(module, implProvider.get());
  }

  public static AcceptPendingTransfer provideAcceptPendingTransfer(PendingTransferModule instance,
      AcceptPendingTransferImpl impl) {
    // A null from the module method fails here and never reaches callers; no scope is declared, so
    // each get repeats the call.
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptPendingTransfer(impl));
  }
}
