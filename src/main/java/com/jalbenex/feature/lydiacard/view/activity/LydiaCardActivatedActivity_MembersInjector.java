/*
 * Dagger members injector for LydiaCardActivatedActivity with a single field. injectMembers
 * resolves the LydiaCardTracker provider once per call and writes it into tracker through the
 * public static injectTracker setter.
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
public final class LydiaCardActivatedActivity_MembersInjector implements MembersInjector<LydiaCardActivatedActivity> {
  private final Provider<LydiaCardTracker> trackerProvider;

  public LydiaCardActivatedActivity_MembersInjector(Provider<LydiaCardTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(LydiaCardActivatedActivity instance) {
    // get() is called at injection time, so the activity holds the object the binding returned
    // then, not the provider.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.LydiaCardActivatedActivity.tracker")
  public static void injectTracker(LydiaCardActivatedActivity instance,
      LydiaCardTracker tracker) {
    instance.tracker = tracker;
  }
}
