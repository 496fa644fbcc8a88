/*
 * Creates the LWebLimitNetworkService by passing a Retrofit from retrofitProvider to
 * LimitsModule.provideLWebLimitNetworkService. A null return throws a NullPointerException.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.data.network.service.LWebLimitNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unlike the Gateway and LCore service factories, this Singleton-scoped binding carries no
 * qualifier. This factory still creates through the module on every get(), since it keeps no copy.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LimitsModule_ProvideLWebLimitNetworkServiceFactory implements Factory<LWebLimitNetworkService> {
  public LimitsModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public LWebLimitNetworkService get() {
    return provideLWebLimitNetworkService(module, retrofitProvider.get());
  }

  public static LWebLimitNetworkService provideLWebLimitNetworkService(LimitsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLWebLimitNetworkService(retrofit));
  }
}
