/*
 * Builds ABTestingRepository.Network around an ABTestingNetworkService. get() reads the service
 * from networkServiceProvider and passes it to the static newInstance, which calls the
 * constructor.
 */
package com.jalbenex.feature.abtesting;

import com.jalbenex.feature.abtesting.network.ABTestingNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ABTestingRepository_Network_Factory implements Factory<ABTestingRepository.Network> {
  public Provider<ABTestingNetworkService> networkServiceProvider;

  @Override
  public ABTestingRepository.Network get() {
    // Throws a NullPointerException if networkServiceProvider was never assigned. Otherwise each
    // call returns a new repository.
    return newInstance(networkServiceProvider.get());
  }

  public static ABTestingRepository.Network newInstance(ABTestingNetworkService networkService) {
    return new ABTestingRepository.Network(networkService);
  }
}
