/*
 * Supplies ModerationRepository.Network objects to Dagger. get() asks serviceProvider for a
 * ModerationNetworkService and hands it to newInstance(), which calls the Network constructor, so
 * each get() builds a new Network.
 */
package com.jalbenex.feature.moderation.data;

import com.jalbenex.feature.moderation.network.service.ModerationNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModerationRepository_Network_Factory implements Factory<ModerationRepository.Network> {
  /**
   * Queried on every get() call, so each Network receives whatever this provider returns at that
   * moment.
   */
  public Provider<ModerationNetworkService> serviceProvider;

  @Override
  public ModerationRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static ModerationRepository.Network newInstance(ModerationNetworkService service) {
    return new ModerationRepository.Network(service);
  }
}
