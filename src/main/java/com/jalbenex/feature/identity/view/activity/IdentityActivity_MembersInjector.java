/*
 * Fills IdentityActivity's tracker field. injectMembers() takes one tracker from trackerProvider
 * per call and passes it to injectTracker(), which writes it straight into the field.
 * injectTracker can also be called on its own with any tracker.
 */
package com.jalbenex.feature.identity.view.activity;

import com.jalbenex.feature.identity.tracking.IdentityTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class IdentityActivity_MembersInjector implements MembersInjector<IdentityActivity> {
  public Provider<IdentityTracker> trackerProvider;

  @Override
  public void injectMembers(IdentityActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.identity.view.activity.IdentityActivity.tracker")
  public static void injectTracker(IdentityActivity instance, IdentityTracker tracker) {
    instance.tracker = tracker;
  }
}
