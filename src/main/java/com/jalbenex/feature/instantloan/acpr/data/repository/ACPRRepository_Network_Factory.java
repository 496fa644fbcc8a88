/*
 * Supplies ACPRRepository.Network objects to Dagger: get fetches an ACPRNetworkService from
 * serviceProvider and hands it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.instantloan.acpr.data.repository;

import com.jalbenex.feature.instantloan.acpr.data.network.service.ACPRNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ACPRRepository_Network_Factory implements Factory<ACPRRepository.Network> {
  public Provider<ACPRNetworkService> serviceProvider;

  @Override
  public ACPRRepository.Network get() {
    // serviceProvider must be assigned before get, or this throws NullPointerException.
    return newInstance(serviceProvider.get());
  }

  public static ACPRRepository.Network newInstance(ACPRNetworkService service) {
    return new ACPRRepository.Network(service);
  }
}
