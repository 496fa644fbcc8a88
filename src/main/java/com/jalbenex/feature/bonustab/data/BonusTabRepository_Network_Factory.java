/*
 * Supplies BonusTabRepository.Network to Dagger by taking a BonusTabNetworkService from
 * serviceProvider on each get() call and passing it to the constructor through newInstance.
 */
package com.jalbenex.feature.bonustab.data;

import com.jalbenex.feature.bonustab.data.network.service.BonusTabNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusTabRepository_Network_Factory implements Factory<BonusTabRepository.Network> {
  /**
   * Must be assigned before get(); an unset field makes get() throw NullPointerException.
   */
  public Provider<BonusTabNetworkService> serviceProvider;

  @Override
  public BonusTabRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static BonusTabRepository.Network newInstance(BonusTabNetworkService service) {
    return new BonusTabRepository.Network(service);
  }
}
