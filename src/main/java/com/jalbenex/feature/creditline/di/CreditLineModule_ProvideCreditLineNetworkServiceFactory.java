/*
 * Builds CreditLineNetworkService through CreditLineModule.provideCreditLineNetworkService from
 * the Retrofit instance bound in the graph. It carries a Named qualifier and Singleton scope, so
 * the component creates the service once and reuses it for later requests.
 */
package com.jalbenex.feature.creditline.di;

import com.jalbenex.feature.creditline.network.CreditLineNetworkService;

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
public final class CreditLineModule_ProvideCreditLineNetworkServiceFactory implements Factory<CreditLineNetworkService> {
  public CreditLineModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public CreditLineNetworkService get() {
    // The module field must be set before this call; a null module fails with a
    // NullPointerException.
    return provideCreditLineNetworkService(module, retrofitProvider.get());
  }

  public static CreditLineNetworkService provideCreditLineNetworkService(CreditLineModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideCreditLineNetworkService(retrofit));
  }
}
