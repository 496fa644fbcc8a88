/*
 * Fills the navigator and tracker of an MfpPendingActivity: injectMembers takes one value from
 * each provider, navigator first, and writes them through static setters into the fields
 * mfpNavigator and mfpTracker. The setters can be called by themselves with values already at
 * hand.
 */
package com.jalbenex.feature.mfp.ui.activity;

import com.jalbenex.feature.mfp.MfpInternalNavigator;
import com.jalbenex.feature.mfp.ui.tracking.MfpTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MfpPendingActivity_MembersInjector implements MembersInjector<MfpPendingActivity> {
  private final Provider<MfpInternalNavigator> navigatorProvider;

  private final Provider<MfpTracker> trackerProvider;

  /**
   * Keeps providers so that each injectMembers call asks for the dependencies anew rather than
   * reusing ones captured here.
   */
  public MfpPendingActivity_MembersInjector(Provider<MfpInternalNavigator> navigatorProvider,
      Provider<MfpTracker> trackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(MfpPendingActivity instance) {
    injectMfpNavigator(instance, navigatorProvider.get());
    // The navigator field is already set when this runs, so an exception from the tracker provider
    // leaves the activity half filled.
    injectMfpTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpPendingActivity.mfpNavigator")
  public static void injectMfpNavigator(MfpPendingActivity instance,
      MfpInternalNavigator navigator) {
    instance.mfpNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpPendingActivity.mfpTracker")
  public static void injectMfpTracker(MfpPendingActivity instance, MfpTracker tracker) {
    // Direct field assignment, so the mfpTracker field cannot be private.
    instance.mfpTracker = tracker;
  }
}
