/*
 * Creates the LCoreLimitNetworkService. get() fetches a Retrofit from retrofitProvider and passes
 * it to LimitsModule.provideLCoreLimitNetworkService, which builds the service. The result goes
 * through checkNotNullFromProvides, so a null return throws a NullPointerException.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.data.network.service.LCoreLimitNetworkService;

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
public final class LimitsModule_ProvideLCoreLimitNetworkServiceFactory implements Factory<LCoreLimitNetworkService> {
  public LimitsModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public LCoreLimitNetworkService get() {
    return provideLCoreLimitNetworkService(module, retrofitProvider.get());
  }

  public static LCoreLimitNetworkService provideLCoreLimitNetworkService(LimitsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLCoreLimitNetworkService(retrofit));
  }
}
