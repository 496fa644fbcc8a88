/*
 * Fills the tracker field of a SecurityActivity: injectMembers takes one SecurityTracker from
 * trackerProvider and passes it to the static injectTracker, which assigns the field directly.
 */
package com.jalbenex.feature.security.view.activity;

import com.jalbenex.feature.security.tracking.SecurityTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SecurityActivity_MembersInjector implements MembersInjector<SecurityActivity> {
  public Provider<SecurityTracker> trackerProvider;

  @Override
  public void injectMembers(SecurityActivity instance) {
    // trackerProvider must be assigned before this runs; get is called once per injection.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.security.view.activity.SecurityActivity.tracker")
  public static void injectTracker(SecurityActivity instance, SecurityTracker tracker) {
    instance.tracker = tracker;
  }
}
