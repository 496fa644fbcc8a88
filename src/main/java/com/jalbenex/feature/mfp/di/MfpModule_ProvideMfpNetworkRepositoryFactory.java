/*
 * Produces the Network-qualified MfpRepository binding. get() takes an MfpNetworkRepository from
 * the provider and passes it to MfpModule.provideMfpNetworkRepository, whose result is
 * null-checked.
 */
package com.jalbenex.feature.mfp.di;

import com.jalbenex.feature.mfp.data.MfpRepository;
import com.jalbenex.feature.mfp.data.network.MfpNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Because of this qualifier metadata, consumers must request MfpRepository annotated with Network
 * to receive this binding; an unqualified MfpRepository is a separate binding key.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class MfpModule_ProvideMfpNetworkRepositoryFactory implements Factory<MfpRepository> {
  public MfpModule module;

  public Provider<MfpNetworkRepository> repository;

  @Override
  public MfpRepository get() {
    return provideMfpNetworkRepository(module, repository.get());
  }

  public static MfpRepository provideMfpNetworkRepository(MfpModule instance, MfpNetworkRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMfpNetworkRepository(repository));
  }
}
