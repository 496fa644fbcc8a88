/*
 * Supplies AcceptPendingTransferImpl objects to dependency injection from two
 * PendingTransferRepository providers. get() takes one repository from repositoryProvider, then
 * one from pendingTransferRepositoryProvider, and passes them in that order to newInstance. Each
 * call builds a new object. Both provider fields must be assigned before get() is called.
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
public final class AcceptPendingTransferImpl_Factory implements Factory<AcceptPendingTransferImpl> {
  public Provider<PendingTransferRepository> repositoryProvider;

  public Provider<PendingTransferRepository> pendingTransferRepositoryProvider;

  @Override
  public AcceptPendingTransferImpl get() {
    return newInstance(repositoryProvider.get(), pendingTransferRepositoryProvider.get());
  }

  // Lets callers supply both repositories directly. The argument order must match the
  // constructor's, because both parameters have the same type and a swap would still compile.
  public static AcceptPendingTransferImpl newInstance(PendingTransferRepository repository,
      PendingTransferRepository pendingTransferRepository) {
    return new AcceptPendingTransferImpl(repository, pendingTransferRepository);
  }
}
