/*
 * Creates the Network variant of LydiaCardRepository from two network services:
 * LCoreCardNetworkService and LydiaCardGatewayNetworkService. get() takes one object from each
 * provider and passes them in that order. With no scope, each call returns a new Network
 * repository. Both provider fields must be set before use.
 */
package com.jalbenex.feature.lydiacard;

import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService;
import com.jalbenex.feature.lydiacard.network.service.LydiaCardGatewayNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardRepository_Network_Factory implements Factory<LydiaCardRepository.Network> {
  public Provider<LCoreCardNetworkService> lCoreCardNetworkServiceProvider;

  public Provider<LydiaCardGatewayNetworkService> lydiaCardGatewayNetworkServiceProvider;

  @Override
  public LydiaCardRepository.Network get() {
    // The core card service fills the first constructor argument and the gateway service the
    // second.
    return newInstance(lCoreCardNetworkServiceProvider.get(), lydiaCardGatewayNetworkServiceProvider.get());
  }

  /**
   * Builds the repository straight from existing service instances, bypassing the providers.
   */
  public static LydiaCardRepository.Network newInstance(
      LCoreCardNetworkService lCoreCardNetworkService,
      LydiaCardGatewayNetworkService lydiaCardGatewayNetworkService) {
    return new LydiaCardRepository.Network(lCoreCardNetworkService, lydiaCardGatewayNetworkService);
  }
}
