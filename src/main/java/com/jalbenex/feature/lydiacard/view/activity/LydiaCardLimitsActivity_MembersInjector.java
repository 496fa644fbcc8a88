/*
 * Dagger members injector for LydiaCardLimitsActivity. injectMembers calls the stored
 * LydiaCardTracker provider once and assigns the result to the activity's tracker field via
 * injectTracker.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LydiaCardLimitsActivity_MembersInjector implements MembersInjector<LydiaCardLimitsActivity> {
  private final Provider<LydiaCardTracker> trackerProvider;

  public LydiaCardLimitsActivity_MembersInjector(Provider<LydiaCardTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(LydiaCardLimitsActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Public and static, so generated code can set tracker on an instance without this injector; no
   * null check is made.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.LydiaCardLimitsActivity.tracker")
  public static void injectTracker(LydiaCardLimitsActivity instance, LydiaCardTracker tracker) {
    instance.tracker = tracker;
  }
}
