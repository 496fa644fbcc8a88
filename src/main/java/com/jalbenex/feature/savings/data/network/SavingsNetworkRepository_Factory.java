/*
 * Builds SavingsNetworkRepository around a SavingsNetworkService. get() pulls the service from
 * savingsNetworkServiceProvider and passes it to newInstance, which only invokes the constructor.
 * No scope is recorded here, so every call returns a new repository.
 */
package com.jalbenex.feature.savings.data.network;

import com.jalbenex.feature.savings.data.network.service.SavingsNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsNetworkRepository_Factory implements Factory<SavingsNetworkRepository> {
  /**
   * get() uses this provider directly, so it must be assigned first.
   */
  public Provider<SavingsNetworkService> savingsNetworkServiceProvider;

  @Override
  public SavingsNetworkRepository get() {
    return newInstance(savingsNetworkServiceProvider.get());
  }

  public static SavingsNetworkRepository newInstance(SavingsNetworkService savingsNetworkService) {
    return new SavingsNetworkRepository(savingsNetworkService);
  }
}
