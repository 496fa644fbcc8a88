/*
 * Creates DiscoverRepository.Network instances around a DiscoverNetworkService. get() resolves
 * serviceProvider on every call and passes the result to newInstance, so serviceProvider must hold
 * a provider before get() is first called or a NullPointerException results.
 */
package com.jalbenex.feature.discover;

import com.jalbenex.feature.discover.network.DiscoverNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverRepository_Network_Factory implements Factory<DiscoverRepository.Network> {
  public Provider<DiscoverNetworkService> serviceProvider;

  @Override
  public DiscoverRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static DiscoverRepository.Network newInstance(DiscoverNetworkService service) {
    return new DiscoverRepository.Network(service);
  }
}
