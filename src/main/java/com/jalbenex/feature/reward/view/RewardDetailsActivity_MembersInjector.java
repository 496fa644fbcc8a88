/*
 * Fills RewardDetailsActivity's tracker field. injectMembers resolves a RewardTracker from the
 * provider given at construction and assigns it through the static injectTracker, which can also
 * be called directly with an existing tracker.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardDetailsActivity_MembersInjector implements MembersInjector<RewardDetailsActivity> {
  private final Provider<RewardTracker> trackerProvider;

  public RewardDetailsActivity_MembersInjector(Provider<RewardTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(RewardDetailsActivity instance) {
    // The provider is queried on every injectMembers call, so injecting twice can assign a
    // different tracker if the binding is unscoped.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.reward.view.RewardDetailsActivity.tracker")
  public static void injectTracker(RewardDetailsActivity instance, RewardTracker tracker) {
    // Writes the field directly, so the field must be visible to this package; the annotation
    // above records which field is set.
    instance.tracker = tracker;
  }
}
