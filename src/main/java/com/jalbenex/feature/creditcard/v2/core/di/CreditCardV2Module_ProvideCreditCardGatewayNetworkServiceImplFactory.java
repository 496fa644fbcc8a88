/*
 * Supplies CreditCardGatewayNetworkService by passing the Retrofit instance from its provider to
 * CreditCardV2Module.provideCreditCardGatewayNetworkServiceImpl and null-checking the result.
 */
package com.jalbenex.feature.creditcard.v2.core.di;

import com.jalbenex.feature.creditcard.v2.data.network.service.CreditCardGatewayNetworkService;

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
public final class CreditCardV2Module_ProvideCreditCardGatewayNetworkServiceImplFactory implements Factory<CreditCardGatewayNetworkService> {
  public CreditCardV2Module module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public CreditCardGatewayNetworkService get() {
    // Retrofit is read from the provider on each call, so the service reflects whatever Retrofit
    // setup the graph supplies.
    return provideCreditCardGatewayNetworkServiceImpl(module, retrofitProvider.get());
  }

  public static CreditCardGatewayNetworkService provideCreditCardGatewayNetworkServiceImpl(
      CreditCardV2Module instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardGatewayNetworkServiceImpl(retrofit));
  }
}
