/*
 * Supplies LydiaOfferNetworkRepository instances to the injection graph. get() asks each provider
 * for its current value and passes the service and the request service to newInstance, which calls
 * the constructor. No instance is kept in this class, so every get() call yields a new repository.
 */
package com.jalbenex.feature.lydiaoffer.data.network;

import com.jalbenex.feature.lydiaoffer.data.network.service.LydiaOfferNetworkService;
import com.jalbenex.feature.pendingtransfer.network.RequestNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferNetworkRepository_Factory implements Factory<LydiaOfferNetworkRepository> {
  public Provider<LydiaOfferNetworkService> serviceProvider;

  public Provider<RequestNetworkService> requestServiceProvider;

  @Override
  public LydiaOfferNetworkRepository get() {
    return newInstance(serviceProvider.get(), requestServiceProvider.get());
  }

  /**
   * Static, so code that already holds both services can build the repository without a factory
   * instance.
   */
  public static LydiaOfferNetworkRepository newInstance(LydiaOfferNetworkService service,
      RequestNetworkService requestService) {
    return new LydiaOfferNetworkRepository(service, requestService);
  }
}
