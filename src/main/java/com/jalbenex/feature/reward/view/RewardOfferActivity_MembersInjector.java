/*
 * Sets the tracker field of a RewardOfferActivity. injectMembers takes one RewardTracker from
 * trackerProvider and assigns it through the static injectTracker.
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
public final class RewardOfferActivity_MembersInjector implements MembersInjector<RewardOfferActivity> {
  public Provider<RewardTracker> trackerProvider;

  @Override
  public void injectMembers(RewardOfferActivity instance) {
    // Calls get() on trackerProvider with no null check, so that provider must be set first.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardOfferActivity.tracker")
  public static void injectTracker(RewardOfferActivity instance, RewardTracker tracker) {
    instance.tracker = tracker;
  }
}
