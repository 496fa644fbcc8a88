/*
 * Builds SivtRepository.Network objects from the SivtNetworkService held by serviceProvider. Each
 * get() asks the provider for a service and constructs a fresh Network, so nothing is cached here,
 * and serviceProvider must be assigned before get() is called.
 */
package com.jalbenex.feature.sivt;

import com.jalbenex.feature.sivt.network.SivtNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SivtRepository_Network_Factory implements Factory<SivtRepository.Network> {
  public Provider<SivtNetworkService> serviceProvider;

  @Override
  public SivtRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static path for callers that already hold a service and need no provider.
   */
  public static SivtRepository.Network newInstance(SivtNetworkService service) {
    return new SivtRepository.Network(service);
  }
}
