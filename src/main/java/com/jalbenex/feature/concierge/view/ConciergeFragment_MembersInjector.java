/*
 * Fills ConciergeFragment's conciergeTracker and lydiaOfferNavigator fields from two providers
 * during member injection. Each field has its own static setter, so generated component code can
 * assign it directly.
 */
package com.jalbenex.feature.concierge.view;

import com.jalbenex.feature.concierge.tracking.ConciergeTracker;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConciergeFragment_MembersInjector implements MembersInjector<ConciergeFragment> {
  public Provider<ConciergeTracker> conciergeTrackerProvider;

  public Provider<LydiaOfferNavigator> lydiaOfferNavigatorProvider;

  @Override
  public void injectMembers(ConciergeFragment instance) {
    // The tracker is set before the navigator, and both come from get calls made at injection
    // time. If the tracker provider throws, the navigator field is not assigned.
    injectConciergeTracker(instance, conciergeTrackerProvider.get());
    injectLydiaOfferNavigator(instance, lydiaOfferNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.concierge.view.ConciergeFragment.conciergeTracker")
  public static void injectConciergeTracker(ConciergeFragment instance, ConciergeTracker tracker) {
    instance.conciergeTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.concierge.view.ConciergeFragment.lydiaOfferNavigator")
  public static void injectLydiaOfferNavigator(ConciergeFragment instance, LydiaOfferNavigator navigator) {
    instance.lydiaOfferNavigator = navigator;
  }
}
