package com.jalbenex.feature.reward.view;

import com.jalbenex.feature.reward.tracking.RewardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardActivationBottomSheetFragment_MembersInjector implements MembersInjector<RewardActivationBottomSheetFragment> {
  private final Provider<RewardTracker> trackerProvider;

  // The provider is kept and only read when injectMembers runs, not at construction.
  public RewardActivationBottomSheetFragment_MembersInjector(Provider<RewardTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(RewardActivationBottomSheetFragment instance) {
    // The tracker is fetched at injection time and assigned straight to the field, so that field
    // cannot be private.
    injectRewardTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardActivationBottomSheetFragment.rewardTracker")
  public static void injectRewardTracker(RewardActivationBottomSheetFragment instance,
      RewardTracker tracker) {
    instance.rewardTracker = tracker;
  }
}
