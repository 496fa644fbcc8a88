/*
 * Creates the GatewayLimitNetworkService from a Retrofit instance. get() takes a Retrofit from
 * retrofitProvider and passes it to LimitsModule.provideGatewayLimitNetworkService. If the module
 * returns null, checkNotNullFromProvides throws a NullPointerException.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.data.network.service.GatewayLimitNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LimitsModule_ProvideGatewayLimitNetworkServiceFactory implements Factory<GatewayLimitNetworkService> {
  public LimitsModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public GatewayLimitNetworkService get() {
    return provideGatewayLimitNetworkService(module, retrofitProvider.get());
  }

  public static GatewayLimitNetworkService provideGatewayLimitNetworkService(LimitsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayLimitNetworkService(retrofit));
  }
}
