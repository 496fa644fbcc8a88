/*
 * Adapts the module's network-repository provider method to Dagger's Factory: get() takes a
 * GatewayConfigNetworkRepository from repositoryProvider and passes it with the module to the
 * static method, which exposes it as GatewayConfigRepository. The metadata records the Network
 * qualifier and Singleton scope.
 */
package com.jalbenex.feature.gatewayconfig.core.di;

import com.jalbenex.feature.gatewayconfig.data.GatewayConfigRepository;
import com.jalbenex.feature.gatewayconfig.data.network.GatewayConfigNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata("javax.inject.Singleton")
public final class GatewayConfigModule_ProvideGatewayConfigNetworkRepositoryFactory implements Factory<GatewayConfigRepository> {
  /**
   * This field and repositoryProvider must both be set before get() is called.
   */
  public GatewayConfigModule module;

  public Provider<GatewayConfigNetworkRepository> repositoryProvider;

  @Override
  public GatewayConfigRepository get() {
    return provideGatewayConfigNetworkRepository(module, repositoryProvider.get());
  }

  /**
   * Any null result from the module method is turned into a NullPointerException here.
   */
  public static GatewayConfigRepository provideGatewayConfigNetworkRepository(
      GatewayConfigModule instance, GatewayConfigNetworkRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayConfigNetworkRepository(repository));
  }
}
