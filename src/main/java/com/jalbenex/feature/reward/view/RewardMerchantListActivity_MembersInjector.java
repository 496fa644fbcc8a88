/*
 * Fills the one tracker field of a RewardMerchantListActivity. injectMembers gets a RewardTracker
 * from trackerProvider and hands it to the static injectTracker, which only assigns the field.
 */
package com.jalbenex.feature.reward.view;

import com.jalbenex.feature.reward.tracking.RewardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class RewardMerchantListActivity_MembersInjector implements MembersInjector<RewardMerchantListActivity> {
  public Provider<RewardTracker> trackerProvider;

  @Override
  public void injectMembers(RewardMerchantListActivity instance) {
    // trackerProvider must be set before this runs, since it is dereferenced with no null check.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardMerchantListActivity.tracker")
  public static void injectTracker(RewardMerchantListActivity instance, RewardTracker tracker) {
    instance.tracker = tracker;
  }
}
