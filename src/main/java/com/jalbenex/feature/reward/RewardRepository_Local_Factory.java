/*
 * Builds RewardRepository.Local from a RewardOfferDao and a RewardUserInfoDao. get pulls each DAO
 * from its provider in constructor order, and newInstance constructs a new Local on each call.
 * Whether the DAOs are shared depends on how their providers are scoped.
 */
package com.jalbenex.feature.reward;

import com.jalbenex.database.features.reward.dao.RewardOfferDao;
import com.jalbenex.database.features.reward.dao.RewardUserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardRepository_Local_Factory implements Factory<RewardRepository.Local> {
  public Provider<RewardOfferDao> rewardOfferDaoProvider;

  public Provider<RewardUserInfoDao> rewardUserInfoDaoProvider;

  @Override
  public RewardRepository.Local get() {
    return newInstance(rewardOfferDaoProvider.get(), rewardUserInfoDaoProvider.get());
  }

  public static RewardRepository.Local newInstance(RewardOfferDao rewardOfferDao,
      RewardUserInfoDao rewardUserInfoDao) {
    return new RewardRepository.Local(rewardOfferDao, rewardUserInfoDao);
  }
}
