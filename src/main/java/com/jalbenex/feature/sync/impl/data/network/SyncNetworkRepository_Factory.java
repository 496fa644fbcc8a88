/*
 * Builds SyncNetworkRepository objects around a FreshnessService, the type
 * SyncModule_ProvideFreshnessServiceFactory produces, which it fetches through serviceProvider.
 * Every get() call constructs a new repository.
 */
package com.jalbenex.feature.sync.impl.data.network;

import com.jalbenex.feature.sync.impl.data.network.service.FreshnessService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncNetworkRepository_Factory implements Factory<SyncNetworkRepository> {
  // Must be assigned before get() runs, because a null provider makes get() throw
  // NullPointerException.
  public Provider<FreshnessService> serviceProvider;

  @Override
  public SyncNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static SyncNetworkRepository newInstance(FreshnessService service) {
    return new SyncNetworkRepository(service);
  }
}
