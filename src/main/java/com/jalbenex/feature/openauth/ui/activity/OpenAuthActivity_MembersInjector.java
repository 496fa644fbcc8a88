/*
 * Sets the tracker field of an OpenAuthActivity: injectMembers takes an OpenAuthTracker from
 * trackerProvider and assigns it through injectTracker.
 */
package com.jalbenex.feature.openauth.ui.activity;

import com.jalbenex.feature.openauth.tracking.OpenAuthTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OpenAuthActivity_MembersInjector implements MembersInjector<OpenAuthActivity> {
  public Provider<OpenAuthTracker> trackerProvider;

  @Override
  public void injectMembers(OpenAuthActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.openauth.ui.activity.OpenAuthActivity.tracker")
  public static void injectTracker(OpenAuthActivity instance, OpenAuthTracker tracker) {
    instance.tracker = tracker;
  }
}
