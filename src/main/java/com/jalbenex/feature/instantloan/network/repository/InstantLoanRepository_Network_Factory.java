/*
 * Builds InstantLoanRepository.Network for Dagger: get asks serviceProvider for a
 * CreditNetworkService and passes it to newInstance, which calls the Network constructor.
 * serviceProvider must be assigned before get is called.
 */
package com.jalbenex.feature.instantloan.network.repository;

import com.jalbenex.feature.instantloan.network.service.CreditNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanRepository_Network_Factory implements Factory<InstantLoanRepository.Network> {
  public Provider<CreditNetworkService> serviceProvider;

  @Override
  public InstantLoanRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static, so a caller holding a service can build a Network directly, bypassing the provider.
   */
  public static InstantLoanRepository.Network newInstance(CreditNetworkService service) {
    return new InstantLoanRepository.Network(service);
  }
}
