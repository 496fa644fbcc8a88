/*
 * Sets the tracker field of a RewardSettingsActivity. injectMembers fetches a RewardTracker from
 * trackerProvider and passes it to the static injectTracker, which writes the field directly.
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
public final class RewardSettingsActivity_MembersInjector implements MembersInjector<RewardSettingsActivity> {
  public Provider<RewardTracker> trackerProvider;

  @Override
  public void injectMembers(RewardSettingsActivity instance) {
    // trackerProvider has to be assigned beforehand, because it is used here without a null check.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardSettingsActivity.tracker")
  public static void injectTracker(RewardSettingsActivity instance, RewardTracker tracker) {
    instance.tracker = tracker;
  }
}
