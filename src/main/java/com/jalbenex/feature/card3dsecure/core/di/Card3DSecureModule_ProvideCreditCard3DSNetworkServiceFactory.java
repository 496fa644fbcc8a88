/*
 * Creates the CreditCard3DSNetworkService binding from a Retrofit instance and leaves its
 * construction to Card3DSecureModule.provideCreditCard3DSNetworkService.
 */
package com.jalbenex.feature.card3dsecure.core.di;

import com.jalbenex.feature.card3dsecure.data.network.service.CreditCard3DSNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Card3DSecureModule_ProvideCreditCard3DSNetworkServiceFactory implements Factory<CreditCard3DSNetworkService> {
  public Card3DSecureModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public CreditCard3DSNetworkService get() {
    // Retrofit is fetched on every call; the Singleton metadata leaves caching to the component,
    // so direct repeated get() calls run the module method again.
    return provideCreditCard3DSNetworkService(module, retrofitProvider.get());
  }

  public static CreditCard3DSNetworkService provideCreditCard3DSNetworkService(
      Card3DSecureModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCard3DSNetworkService(retrofit));
  }
}
