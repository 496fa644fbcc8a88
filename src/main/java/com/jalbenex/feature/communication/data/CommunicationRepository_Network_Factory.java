/*
 * Dagger factory for the nested CommunicationRepository.Network type. get() resolves a
 * NotificationsNetworkService, and newInstance wraps it in a new Network. The CommunicationModule
 * repository factory takes this Network to produce a CommunicationRepository, and with no scope
 * recorded each get() builds a fresh Network.
 */
package com.jalbenex.feature.communication.data;

import com.jalbenex.feature.communication.data.network.NotificationsNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationRepository_Network_Factory implements Factory<CommunicationRepository.Network> {
  public Provider<NotificationsNetworkService> serviceProvider;

  @Override
  public CommunicationRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static CommunicationRepository.Network newInstance(NotificationsNetworkService service) {
    return new CommunicationRepository.Network(service);
  }
}
