/*
 * Wraps a RewardService in a new RewardRepository.Network. get fetches the service from
 * rewardServiceProvider and passes it to newInstance, which calls the constructor. No scope or
 * qualifier applies, so each request yields a separate Network object.
 */
package com.jalbenex.feature.reward;

import com.jalbenex.feature.reward.network.RewardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardRepository_Network_Factory implements Factory<RewardRepository.Network> {
  public Provider<RewardService> rewardServiceProvider;

  @Override
  public RewardRepository.Network get() {
    return newInstance(rewardServiceProvider.get());
  }

  public static RewardRepository.Network newInstance(RewardService rewardService) {
    return new RewardRepository.Network(rewardService);
  }
}
