/*
 * Wraps a ReferralNetworkService in a new ReferralRepository.Network; get() fetches the service
 * from serviceProvider on each call and passes it to newInstance.
 */
package com.jalbenex.feature.referral;

import com.jalbenex.feature.referral.network.ReferralNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReferralRepository_Network_Factory implements Factory<ReferralRepository.Network> {
  /**
   * Public and set by no constructor here, so it has to be filled in before the first get().
   */
  public Provider<ReferralNetworkService> serviceProvider;

  @Override
  public ReferralRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static ReferralRepository.Network newInstance(ReferralNetworkService service) {
    return new ReferralRepository.Network(service);
  }
}
