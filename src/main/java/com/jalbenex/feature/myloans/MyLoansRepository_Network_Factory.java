/*
 * Dagger factory for the nested MyLoansRepository.Network class. get() asks serviceProvider for a
 * MyLoansNetworkService and passes it to newInstance, which calls the Network constructor.
 */
package com.jalbenex.feature.myloans;

import com.jalbenex.feature.myloans.network.MyLoansNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLoansRepository_Network_Factory implements Factory<MyLoansRepository.Network> {
  public Provider<MyLoansNetworkService> serviceProvider;

  public static MyLoansRepository.Network newInstance(MyLoansNetworkService service) {
    return new MyLoansRepository.Network(service);
  }

  @Override
  public MyLoansRepository.Network get() {
    // Each call builds a new Network. The service passed in is whatever serviceProvider yields, so
    // any sharing depends on that provider's scope.
    return newInstance(serviceProvider.get());
  }
}
