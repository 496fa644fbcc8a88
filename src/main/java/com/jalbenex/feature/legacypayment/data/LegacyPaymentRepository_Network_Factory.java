/*
 * Builds LegacyPaymentRepository.Network objects. get() reads the network service and the 3-D
 * Secure response mapper from their providers and passes both to newInstance, which calls the
 * constructor. The factory keeps no instance, so each get() call creates a new Network.
 */
package com.jalbenex.feature.legacypayment.data;

import com.jalbenex.feature.card3dsecure.api.domain.model.Is3DSecureResponseDtoMapper;
import com.jalbenex.feature.legacypayment.network.LegacyPaymentNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyPaymentRepository_Network_Factory implements Factory<LegacyPaymentRepository.Network> {
  /**
   * Both providers are public fields and must be set before get() is called.
   */
  public Provider<LegacyPaymentNetworkService> serviceProvider;

  public Provider<Is3DSecureResponseDtoMapper> responseMapperProvider;

  @Override
  public LegacyPaymentRepository.Network get() {
    return newInstance(serviceProvider.get(), responseMapperProvider.get());
  }

  /**
   * Parameter order matches the Network constructor: the service first, then the response mapper.
   */
  public static LegacyPaymentRepository.Network newInstance(
      LegacyPaymentNetworkService service, Is3DSecureResponseDtoMapper responseMapper) {
    return new LegacyPaymentRepository.Network(service, responseMapper);
  }
}
