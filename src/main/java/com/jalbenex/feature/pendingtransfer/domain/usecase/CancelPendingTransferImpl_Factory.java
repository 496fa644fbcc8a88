/*
 * Supplies CancelPendingTransferImpl objects to dependency injection from two
 * PendingTransferRepository providers. get() reads repositoryProvider first, then
 * pendingTransferRepositoryProvider, and hands both to newInstance, so each call yields a new
 * object. Both fields must be set before get() is called.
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
public final class CancelPendingTransferImpl_Factory implements Factory<CancelPendingTransferImpl> {
  public Provider<PendingTransferRepository> repositoryProvider;

  public Provider<PendingTransferRepository> pendingTransferRepositoryProvider;

  @Override
  public CancelPendingTransferImpl get() {
    return newInstance(repositoryProvider.get(), pendingTransferRepositoryProvider.get());
  }

  // Both parameters have the same type, so only their position tells the constructor which
  // repository is which. Passing them in swapped order still compiles.
  public static CancelPendingTransferImpl newInstance(PendingTransferRepository repository,
      PendingTransferRepository pendingTransferRepository) {
    return new CancelPendingTransferImpl(repository, pendingTransferRepository);
  }
}
