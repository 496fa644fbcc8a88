/*
 * Builds ContributorsRepository.Network for Dagger. It takes a ContributorsNetworkService from
 * serviceProvider and passes it to the nested class's constructor through the static newInstance.
 */
package com.jalbenex.feature.account.impl.contributor.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContributorsRepository_Network_Factory implements Factory<ContributorsRepository.Network> {
  // Has to be assigned before get(). Each get() fetches a service from it again and returns a new
  // Network.
  public Provider<ContributorsNetworkService> serviceProvider;

  @Override
  public ContributorsRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static ContributorsRepository.Network newInstance(ContributorsNetworkService service) {
    return new ContributorsRepository.Network(service);
  }
}
