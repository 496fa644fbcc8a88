/*
 * Builds RandomDataNetworkRepository from a RandomDataService: get() asks the provider for the
 * service and passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.randomdata.data.network;

import com.jalbenex.feature.randomdata.data.network.service.RandomDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class RandomDataNetworkRepository_Factory implements Factory<RandomDataNetworkRepository> {
  public Provider<RandomDataService> randomDataServiceProvider;

  @Override
  public RandomDataNetworkRepository get() {
    return newInstance(randomDataServiceProvider.get());
  }

  /**
   * Static, so callers that already hold a service can build the repository directly; nothing here
   * caches, so each call returns a new repository.
   */
  public static RandomDataNetworkRepository newInstance(RandomDataService randomDataService) {
    return new RandomDataNetworkRepository(randomDataService);
  }
}
