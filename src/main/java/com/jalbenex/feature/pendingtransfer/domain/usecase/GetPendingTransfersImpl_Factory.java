/*
 * Supplies GetPendingTransfersImpl objects to dependency injection from a
 * PendingTransferRepository provider and a provider of SyncPendingTransfers, the type that
 * SyncPendingTransfers_Factory builds. get() resolves the repository first, then the sync use
 * case, and constructs a new object on every call. Both provider fields must be assigned before
 * the first get().
 */
package com.jalbenex.feature.pendingtransfer.domain.usecase;

import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPendingTransfersImpl_Factory implements Factory<GetPendingTransfersImpl> {
  public Provider<PendingTransferRepository> repositoryProvider;

  public Provider<SyncPendingTransfers> syncPendingTransfersProvider;

  @Override
  public GetPendingTransfersImpl get() {
    return newInstance(repositoryProvider.get(), syncPendingTransfersProvider.get());
  }

  public static GetPendingTransfersImpl newInstance(PendingTransferRepository repository,
      SyncPendingTransfers syncPendingTransfers) {
    return new GetPendingTransfersImpl(repository, syncPendingTransfers);
  }
}
