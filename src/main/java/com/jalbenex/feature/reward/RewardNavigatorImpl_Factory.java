/*
 * Creates RewardNavigatorImpl from a HistoryNavigator, a GetOrSyncRewardUserInfoImpl and a
 * RewardTracker. get resolves the three providers in the constructor's order, and newInstance
 * invokes the constructor, so callers that already hold the objects can skip the providers. The
 * navigator receives the concrete GetOrSyncRewardUserInfoImpl, not the GetOrSyncRewardUserInfo
 * type that RewardViewModel receives.
 */
package com.jalbenex.feature.reward;

import com.jalbenex.feature.history.HistoryNavigator;
import com.jalbenex.feature.reward.tracking.RewardTracker;
import com.jalbenex.feature.reward.usecase.GetOrSyncRewardUserInfoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardNavigatorImpl_Factory implements Factory<RewardNavigatorImpl> {
  public Provider<HistoryNavigator> historyNavigatorProvider;

  public Provider<GetOrSyncRewardUserInfoImpl> getOrSyncRewardUserInfoProvider;

  public Provider<RewardTracker> rewardTrackerProvider;

  @Override
  public RewardNavigatorImpl get() {
    return newInstance(historyNavigatorProvider.get(), getOrSyncRewardUserInfoProvider.get(), rewardTrackerProvider.get());
  }

  public static RewardNavigatorImpl newInstance(HistoryNavigator historyNavigator,
      GetOrSyncRewardUserInfoImpl getOrSyncRewardUserInfo, RewardTracker rewardTracker) {
    return new RewardNavigatorImpl(historyNavigator, getOrSyncRewardUserInfo, rewardTracker);
  }
}
