/*
 * Builds InsuranceRepository.Network objects for Dagger. On every get() call it pulls an
 * InsuranceNetworkService from the stored provider and hands it to the Network constructor through
 * newInstance.
 */
package com.jalbenex.feature.insurance;

import com.jalbenex.feature.insurance.network.InsuranceNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceRepository_Network_Factory implements Factory<InsuranceRepository.Network> {
  /**
   * The service is fetched only inside get(). Constructing the factory never touches the network
   * service binding.
   */
  public Provider<InsuranceNetworkService> serviceProvider;

  public InsuranceRepository_Network_Factory(Provider<InsuranceNetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InsuranceRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Takes the service itself rather than a provider, so a caller that already has one can skip the
   * factory object.
   */
  public static InsuranceRepository.Network newInstance(InsuranceNetworkService service) {
    return new InsuranceRepository.Network(service);
  }
}
