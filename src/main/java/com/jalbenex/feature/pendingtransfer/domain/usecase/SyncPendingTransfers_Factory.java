/*
 * Supplies SyncPendingTransfers objects to dependency injection from two PendingTransferRepository
 * providers. get() resolves repositoryProvider and then pendingTransferRepositoryProvider, and
 * passes them positionally to newInstance. Each call yields a new object.
 * GetPendingTransfersImpl_Factory takes this type as a dependency. Both fields must be assigned
 * before get() is called.
 */
package com.jalbenex.feature.pendingtransfer.domain.usecase;

import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncPendingTransfers_Factory implements Factory<SyncPendingTransfers> {
  public Provider<PendingTransferRepository> repositoryProvider;

  public Provider<PendingTransferRepository> pendingTransferRepositoryProvider;

  @Override
  public SyncPendingTransfers get() {
    return newInstance(repositoryProvider.get(), pendingTransferRepositoryProvider.get());
  }

  // Both parameters share one type, so swapping the arguments compiles but hands the constructor
  // the wrong repositories.
  public static SyncPendingTransfers newInstance(PendingTransferRepository repository,
      PendingTransferRepository pendingTransferRepository) {
    return new SyncPendingTransfers(repository, pendingTransferRepository);
  }
}
