/*
 * Supplies the Local-qualified PendingTransferRepository. It takes a
 * PendingTransferLocalRepository from repositoryProvider and returns the result of the module's
 * providePendingTransferLocalRepository.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository;
import com.jalbenex.feature.pendingtransfer.data.local.PendingTransferLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope plus the Local qualifier let the component keep one local repository, separate
 * from the Network-qualified one of the same type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class PendingTransferModule_ProvidePendingTransferLocalRepositoryFactory implements Factory<PendingTransferRepository> {
  public PendingTransferModule module;

  public Provider<PendingTransferLocalRepository> repositoryProvider;

  @Override
  public PendingTransferRepository get() {
    return providePendingTransferLocalRepository(module, repositoryProvider.get());
  }

  public static PendingTransferRepository providePendingTransferLocalRepository(
      PendingTransferModule instance, PendingTransferLocalRepository repository) {
    // A null from the module fails here, before the component can cache it.
    return Preconditions.checkNotNullFromProvides(instance.providePendingTransferLocalRepository(repository));
  }
}
