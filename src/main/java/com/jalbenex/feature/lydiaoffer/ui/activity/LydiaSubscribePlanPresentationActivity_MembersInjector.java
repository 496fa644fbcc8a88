/*
 * Assigns a LydiaOfferTracker, resolved from trackerProvider when injectMembers runs, to the
 * tracker field of LydiaSubscribePlanPresentationActivity.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class LydiaSubscribePlanPresentationActivity_MembersInjector implements MembersInjector<LydiaSubscribePlanPresentationActivity> {
  public Provider<LydiaOfferTracker> trackerProvider;

  @Override
  public void injectMembers(LydiaSubscribePlanPresentationActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The signature names the exact field written, and the static method can set it without a
   * provider.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.LydiaSubscribePlanPresentationActivity.tracker")
  public static void injectTracker(LydiaSubscribePlanPresentationActivity instance,
      LydiaOfferTracker tracker) {
    instance.tracker = tracker;
  }
}
