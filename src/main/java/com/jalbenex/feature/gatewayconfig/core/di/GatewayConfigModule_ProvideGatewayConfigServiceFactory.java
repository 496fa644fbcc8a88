/*
 * Builds the GatewayService binding: get() takes a Retrofit from retrofitProvider, and the module
 * turns it into the service. The metadata records a Named qualifier and Singleton scope.
 */
package com.jalbenex.feature.gatewayconfig.core.di;

import com.jalbenex.feature.gatewayconfig.data.network.service.GatewayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class GatewayConfigModule_ProvideGatewayConfigServiceFactory implements Factory<GatewayService> {
  /**
   * This field must be set, together with retrofitProvider, before get() runs.
   */
  public GatewayConfigModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public GatewayService get() {
    return provideGatewayConfigService(module, retrofitProvider.get());
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static GatewayService provideGatewayConfigService(GatewayConfigModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayConfigService(retrofit));
  }
}
