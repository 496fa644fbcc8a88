/*
 * Supplies ObservePendingTransfersImpl objects to dependency injection from a single
 * PendingTransferRepository provider. get() resolves the repository and passes it to newInstance,
 * which builds a fresh object on every call. repositoryProvider must be assigned before get()
 * runs, and newInstance lets callers pass a repository directly.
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
public final class ObservePendingTransfersImpl_Factory implements Factory<ObservePendingTransfersImpl> {
  public Provider<PendingTransferRepository> repositoryProvider;

  @Override
  public ObservePendingTransfersImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObservePendingTransfersImpl newInstance(PendingTransferRepository repository) {
    return new ObservePendingTransfersImpl(repository);
  }
}
