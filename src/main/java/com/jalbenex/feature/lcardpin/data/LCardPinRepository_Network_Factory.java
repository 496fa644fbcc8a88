/*
 * Creates LCardPinRepository.Network objects for Dagger: get() asks serviceProvider for a
 * LCardPinNetworkService and passes it to newInstance, which calls the Network constructor.
 */
package com.jalbenex.feature.lcardpin.data;

import com.jalbenex.feature.lcardpin.network.LCardPinNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LCardPinRepository_Network_Factory implements Factory<LCardPinRepository.Network> {
  /**
   * Must be assigned before get() runs; get() dereferences it, and each call builds a new Network.
   */
  public Provider<LCardPinNetworkService> serviceProvider;

  @Override
  public LCardPinRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static LCardPinRepository.Network newInstance(LCardPinNetworkService service) {
    return new LCardPinRepository.Network(service);
  }
}
