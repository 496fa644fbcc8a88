/*
 * Adapts the module's local-repository provider method to Dagger's Factory: get() takes a
 * GatewayConfigLocalRepository from repositoryProvider and passes it with the module to the static
 * method, which returns it as the general GatewayConfigRepository. The metadata records the Local
 * qualifier and Singleton scope.
 */
package com.jalbenex.feature.gatewayconfig.core.di;

import com.jalbenex.feature.gatewayconfig.data.GatewayConfigRepository;
import com.jalbenex.feature.gatewayconfig.data.local.GatewayConfigLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata("javax.inject.Singleton")
public final class GatewayConfigModule_ProvideGatewayConfigLocalRepositoryFactory implements Factory<GatewayConfigRepository> {
  /**
   * This field and repositoryProvider must be assigned before get(), since both are read on every
   * call.
   */
  public GatewayConfigModule module;

  public Provider<GatewayConfigLocalRepository> repositoryProvider;

  @Override
  public GatewayConfigRepository get() {
    return provideGatewayConfigLocalRepository(module, repositoryProvider.get());
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static GatewayConfigRepository provideGatewayConfigLocalRepository(
      GatewayConfigModule instance, GatewayConfigLocalRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayConfigLocalRepository(repository));
  }
}
