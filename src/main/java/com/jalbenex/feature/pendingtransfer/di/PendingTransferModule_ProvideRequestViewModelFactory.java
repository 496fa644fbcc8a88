/*
 * Supplies the PendingTransferViewModel binding by handing a PendingTransferViewModelImpl from
 * implProvider to the module's provideRequestViewModel.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.viewmodel.PendingTransferViewModel;
import com.jalbenex.feature.pendingtransfer.viewmodel.PendingTransferViewModelImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferModule_ProvideRequestViewModelFactory implements Factory<PendingTransferViewModel> {
  public PendingTransferModule module;

  public Provider<PendingTransferViewModelImpl> implProvider;

  @Override
  public PendingTransferViewModel get() {
    return provideRequestViewModel(module, implProvider.get());
  }

  public static PendingTransferViewModel provideRequestViewModel(PendingTransferModule instance,
      PendingTransferViewModelImpl impl) {
    // The unscoped binding calls the module on each get, and a null result fails at this check.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestViewModel(impl));
  }
}
