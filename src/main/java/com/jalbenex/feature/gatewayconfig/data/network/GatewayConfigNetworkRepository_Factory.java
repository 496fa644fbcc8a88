/*
 * Creates GatewayConfigNetworkRepository objects: get() obtains a GatewayService from
 * serviceProvider and passes it to the repository's constructor. Because newInstance calls the
 * constructor directly, each call yields a separate repository.
 */
package com.jalbenex.feature.gatewayconfig.data.network;

import com.jalbenex.feature.gatewayconfig.data.network.service.GatewayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GatewayConfigNetworkRepository_Factory implements Factory<GatewayConfigNetworkRepository> {
  /**
   * This field must be set before get() is called.
   */
  public Provider<GatewayService> serviceProvider;

  @Override
  public GatewayConfigNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static GatewayConfigNetworkRepository newInstance(GatewayService service) {
    return new GatewayConfigNetworkRepository(service);
  }
}
