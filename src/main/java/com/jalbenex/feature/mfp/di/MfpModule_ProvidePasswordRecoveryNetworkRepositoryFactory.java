/*
 * Produces the Network-qualified PasswordRecoveryRepository binding from a
 * PasswordRecoveryNetworkRepository, which PasswordRecoveryNetworkRepository_Factory can build
 * from a PasswordRecoveryNetworkService. get() fetches the repository and hands it to
 * MfpModule.providePasswordRecoveryNetworkRepository.
 */
package com.jalbenex.feature.mfp.di;

import com.jalbenex.feature.mfp.data.PasswordRecoveryRepository;
import com.jalbenex.feature.mfp.data.network.PasswordRecoveryNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class MfpModule_ProvidePasswordRecoveryNetworkRepositoryFactory implements Factory<PasswordRecoveryRepository> {
  public MfpModule module;

  /**
   * Must be set before get(), since it is dereferenced on every call with no null check.
   */
  public Provider<PasswordRecoveryNetworkRepository> repository;

  @Override
  public PasswordRecoveryRepository get() {
    return providePasswordRecoveryNetworkRepository(module, repository.get());
  }

  public static PasswordRecoveryRepository providePasswordRecoveryNetworkRepository(MfpModule instance,
      PasswordRecoveryNetworkRepository repository) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordRecoveryNetworkRepository(repository));
  }
}
