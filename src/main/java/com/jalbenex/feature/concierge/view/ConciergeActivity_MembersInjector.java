/*
 * Copies a ConciergeTracker from trackerProvider into ConciergeActivity's conciergeTracker field
 * when Dagger injects members. The static setter lets generated component code assign the field
 * directly, without a MembersInjector instance.
 */
package com.jalbenex.feature.concierge.view;

import com.jalbenex.feature.concierge.tracking.ConciergeTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConciergeActivity_MembersInjector implements MembersInjector<ConciergeActivity> {
  public Provider<ConciergeTracker> trackerProvider;

  @Override
  public void injectMembers(ConciergeActivity instance) {
    // Calls get afresh on each injection, so whether activities share a tracker follows the
    // provider's scope.
    injectConciergeTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.concierge.view.ConciergeActivity.conciergeTracker")
  public static void injectConciergeTracker(ConciergeActivity instance, ConciergeTracker tracker) {
    instance.conciergeTracker = tracker;
  }
}
