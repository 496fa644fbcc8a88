/*
 * Turns a SivtRepository.Network into the Named SivtRepository binding via
 * SivtModule.provideSivtRepository. Together with the Network and network-service factories it
 * forms the chain Retrofit to service to Network to repository. Module and provider fields must be
 * set before the first get().
 */
package com.jalbenex.feature.sivt.di;

import com.jalbenex.feature.sivt.SivtRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SivtModule_ProvideSivtRepositoryFactory implements Factory<SivtRepository> {
  public SivtModule module;

  public Provider<SivtRepository.Network> networkProvider;

  @Override
  public SivtRepository get() {
    return provideSivtRepository(module, networkProvider.get());
  }

  public static SivtRepository provideSivtRepository(SivtModule instance,
      SivtRepository.Network network) {
    // A null result from the module throws rather than propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideSivtRepository(network));
  }
}
