/*
 * Builds PaymentRepository.Network objects from seven dependencies: two network services, a
 * CypherRepository, member access, flipping state and two mappers. get() resolves six of them from
 * their providers and forwards the member provider as it is. newInstance then passes all seven to
 * the Network constructor in the same order.
 */
package com.jalbenex.feature.payment;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.card3dsecure.api.domain.model.Is3DSecureResponseDtoMapper;
import com.jalbenex.feature.creditcard.api.domain.model.ActionMapper;
import com.jalbenex.feature.payment.network.PaymentGatewayNetworkService;
import com.jalbenex.feature.payment.network.PaymentNetworkService;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PaymentRepository_Network_Factory implements Factory<PaymentRepository.Network> {
  public Provider<PaymentNetworkService> networkServiceProvider;

  public Provider<PaymentGatewayNetworkService> gatewayNetworkServiceProvider;

  public Provider<CypherRepository> cypherRepositoryProvider;

  public Provider<Member> memberProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<Is3DSecureResponseDtoMapper> is3DSecureResponseDtoMapperProvider;

  public Provider<ActionMapper> actionMapperProvider;

  @Override
  public PaymentRepository.Network get() {
    // memberProvider is the only argument not resolved with get(), so Network holds a
    // Provider<Member> and no Member is looked up while this factory runs. The other providers are
    // read left to right on each call.
    return newInstance(networkServiceProvider.get(), gatewayNetworkServiceProvider.get(), cypherRepositoryProvider.get(), memberProvider, flippingStateProvider.get(), is3DSecureResponseDtoMapperProvider.get(), actionMapperProvider.get());
  }

  /**
   * flippingLocalState receives the value of flippingStateProvider.get(); only the names differ.
   */
  public static PaymentRepository.Network newInstance(PaymentNetworkService networkService,
      PaymentGatewayNetworkService gatewayNetworkService, CypherRepository cypherRepository,
      Provider<Member> memberProvider, FlippingState flippingLocalState,
      Is3DSecureResponseDtoMapper is3DSecureResponseDtoMapper, ActionMapper actionMapper) {
    return new PaymentRepository.Network(networkService, gatewayNetworkService, cypherRepository, memberProvider, flippingLocalState, is3DSecureResponseDtoMapper, actionMapper);
  }
}
