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
  public Provider<ConciergeTracker> trackerProvider;

  public Provider<LydiaOfferNavigator> navigatorProvider;

  @Override
  public void injectMembers(ConciergeFragment instance) {
    // The tracker is injected before the navigator, and each provider is called once per
    // injection. Both values are assigned straight into fields, so neither field can be private.
    injectTracker(instance, trackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so the field can be set without a MembersInjector instance.
   */
  @InjectedFieldSignature("com.jalbenex.feature.concierge.view.ConciergeFragment.tracker")
  public static void injectTracker(ConciergeFragment instance, ConciergeTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.concierge.view.ConciergeFragment.navigator")
  public static void injectNavigator(ConciergeFragment instance, LydiaOfferNavigator navigator) {
    instance.navigator = navigator;
  }
}
