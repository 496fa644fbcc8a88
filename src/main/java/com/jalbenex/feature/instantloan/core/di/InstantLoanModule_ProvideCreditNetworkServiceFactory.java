/*
 * Produces the CreditNetworkService binding: get reads a Retrofit from retrofitProvider and hands
 * it, together with module, to InstantLoanModule.provideCreditNetworkService.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.instantloan.network.service.CreditNetworkService;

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
public final class InstantLoanModule_ProvideCreditNetworkServiceFactory implements Factory<CreditNetworkService> {
  public InstantLoanModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public CreditNetworkService get() {
    // module and retrofitProvider must both be assigned first, or this throws
    // NullPointerException.
    return provideCreditNetworkService(module, retrofitProvider.get());
  }

  public static CreditNetworkService provideCreditNetworkService(InstantLoanModule instance, Retrofit retrofit) {
    // A null from the module method raises NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditNetworkService(retrofit));
  }
}
