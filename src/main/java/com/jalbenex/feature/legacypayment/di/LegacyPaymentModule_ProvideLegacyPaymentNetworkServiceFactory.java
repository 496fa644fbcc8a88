/*
 * Builds the payment network service from Retrofit. On every call, get takes the Retrofit from
 * retrofitProvider and passes it, with the module, to the static method, which asks the module for
 * the service and rejects a null result.
 */
package com.jalbenex.feature.legacypayment.di;

import com.jalbenex.feature.legacypayment.network.LegacyPaymentNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LegacyPaymentModule_ProvideLegacyPaymentNetworkServiceFactory implements Factory<LegacyPaymentNetworkService> {
  public LegacyPaymentModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public LegacyPaymentNetworkService get() {
    return provideLegacyPaymentNetworkService(module, retrofitProvider.get());
  }

  public static LegacyPaymentNetworkService provideLegacyPaymentNetworkService(
      LegacyPaymentModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyPaymentNetworkService(retrofit));
  }
}
