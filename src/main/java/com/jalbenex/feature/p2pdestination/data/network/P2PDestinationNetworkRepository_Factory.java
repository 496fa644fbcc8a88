/*
 * Builds a P2PDestinationNetworkRepository around a P2PDestinationService. get() resolves the
 * service from serviceProvider and forwards it to newInstance. That method needs no provider, so
 * it can also be called with a service directly.
 */
package com.jalbenex.feature.p2pdestination.data.network;

import com.jalbenex.feature.p2pdestination.data.network.service.P2PDestinationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class P2PDestinationNetworkRepository_Factory implements Factory<P2PDestinationNetworkRepository> {
  /**
   * get() reads this field on every call, so it has to be set first.
   */
  public Provider<P2PDestinationService> serviceProvider;

  @Override
  public P2PDestinationNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static P2PDestinationNetworkRepository newInstance(P2PDestinationService service) {
    return new P2PDestinationNetworkRepository(service);
  }
}
