/*
 * Creates the network roulette repository around a RouletteNetworkService taken from
 * serviceProvider. newInstance lets a caller supply the service directly.
 */
package com.jalbenex.feature.roulette;

import com.jalbenex.feature.roulette.view.domain.network.RouletteNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteRepository_Network_Factory implements Factory<RouletteRepository.Network> {
  public Provider<RouletteNetworkService> serviceProvider;

  @Override
  public RouletteRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static RouletteRepository.Network newInstance(RouletteNetworkService service) {
    return new RouletteRepository.Network(service);
  }
}
