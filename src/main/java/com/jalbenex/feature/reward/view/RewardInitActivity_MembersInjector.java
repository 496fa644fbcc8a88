/*
 * Fills the three injected fields of a RewardInitActivity. injectMembers pulls one value from each
 * provider and passes it to a static setter, which assigns the matching field. The setters can
 * also be called on their own when a value is already in hand. All three providers must be set
 * before injectMembers runs, because it calls get() on each one with no null check.
 */
package com.jalbenex.feature.reward.view;

import com.jalbenex.feature.giftcard.view.GiftCardCompaniesAdapter;
import com.jalbenex.feature.reward.tracking.RewardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class RewardInitActivity_MembersInjector implements MembersInjector<RewardInitActivity> {
  public Provider<GiftCardCompaniesAdapter> giftCardCompaniesAdapterProvider;
  public Provider<RewardTracker> rewardTrackerProvider;
  /**
   * This provider has the same type as rewardTrackerProvider but fills a separate field, tracker.
   */
  public Provider<RewardTracker> trackerProvider;

  @Override
  public void injectMembers(RewardInitActivity instance) {
    injectGiftCardCompaniesAdapter(instance, giftCardCompaniesAdapterProvider.get());
    injectRewardTracker(instance, rewardTrackerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardInitActivity.giftCardCompaniesAdapter")
  public static void injectGiftCardCompaniesAdapter(RewardInitActivity instance,
      GiftCardCompaniesAdapter giftCardCompaniesAdapter) {
    instance.giftCardCompaniesAdapter = giftCardCompaniesAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardInitActivity.rewardTracker")
  public static void injectRewardTracker(RewardInitActivity instance, RewardTracker rewardTracker) {
    instance.rewardTracker = rewardTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardInitActivity.tracker")
  public static void injectTracker(RewardInitActivity instance, RewardTracker tracker) {
    instance.tracker = tracker;
  }
}
