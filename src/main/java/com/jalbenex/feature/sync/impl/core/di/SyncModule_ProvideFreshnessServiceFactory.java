/*
 * Supplies FreshnessService, the type SyncNetworkRepository_Factory consumes, by asking SyncModule
 * to build it from a Retrofit instance. get() pulls a Retrofit from retrofitProvider, passes it to
 * provideFreshnessService and rejects a null result.
 */
package com.jalbenex.feature.sync.impl.core.di;

import com.jalbenex.feature.sync.impl.data.network.service.FreshnessService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideFreshnessServiceFactory implements Factory<FreshnessService> {
  public SyncModule module;

  public Provider<Retrofit> retrofitProvider;

  // Each call takes a Retrofit from the provider and calls the module again, so no service is kept
  // between calls.
  @Override
  public FreshnessService get() {
    return provideFreshnessService(module, retrofitProvider.get());
  }

  // Skips the provider, since the caller passes the Retrofit directly. A null from the module
  // method raises NullPointerException.
  public static FreshnessService provideFreshnessService(SyncModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreshnessService(retrofit));
  }
}
