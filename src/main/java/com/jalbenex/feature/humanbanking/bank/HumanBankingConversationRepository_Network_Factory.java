/*
 * Builds the Network variant of HumanBankingConversationRepository from the conversation network
 * service and a FlippingState. get() takes one value from each provider and passes them to
 * newInstance. No scope is declared, so each call produces a new repository.
 */
package com.jalbenex.feature.humanbanking.bank;

import com.jalbenex.feature.humanbanking.bank.data.network.HumanBankingConversationNetworkService;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingConversationRepository_Network_Factory implements Factory<HumanBankingConversationRepository.Network> {
  public Provider<HumanBankingConversationNetworkService> serviceProvider;

  /**
   * FlippingState is also injected by the navigator factories in this package, each through its
   * own provider field.
   */
  public Provider<FlippingState> stateProvider;

  @Override
  public HumanBankingConversationRepository.Network get() {
    return newInstance(serviceProvider.get(), stateProvider.get());
  }

  public static HumanBankingConversationRepository.Network newInstance(HumanBankingConversationNetworkService service,
      FlippingState state) {
    return new HumanBankingConversationRepository.Network(service, state);
  }
}
