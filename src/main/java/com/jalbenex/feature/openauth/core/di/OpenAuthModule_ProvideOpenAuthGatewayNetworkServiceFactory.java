/*
 * Provides OpenAuthNetworkService to Dagger by handing a Retrofit from retrofitProvider to
 * OpenAuthModule.provideOpenAuthGatewayNetworkService and rejecting a null result. Both the module
 * field and the provider must be set before get() is called. The qualifier metadata marks the
 * binding with a Named qualifier.
 */
package com.jalbenex.feature.openauth.core.di;

import com.jalbenex.feature.openauth.data.network.service.OpenAuthNetworkService;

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
public final class OpenAuthModule_ProvideOpenAuthGatewayNetworkServiceFactory implements Factory<OpenAuthNetworkService> {
  public OpenAuthModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public OpenAuthNetworkService get() {
    return provideOpenAuthGatewayNetworkService(module, retrofitProvider.get());
  }

  public static OpenAuthNetworkService provideOpenAuthGatewayNetworkService(OpenAuthModule instance,
      Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenAuthGatewayNetworkService(retrofit));
  }
}
