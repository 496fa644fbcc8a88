/*
 * Fills the two injected fields of an MfpInstructionsActivity: injectMembers asks the navigator
 * provider and then the tracker provider for one value each and writes them through static
 * setters. Note the navigator lands in the field mfpNavigator, not a field with the type's full
 * name.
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
public final class MfpInstructionsActivity_MembersInjector implements MembersInjector<MfpInstructionsActivity> {
  private final Provider<MfpInternalNavigator> navigatorProvider;

  private final Provider<MfpTracker> trackerProvider;

  /**
   * Providers are held, not values, so each injectMembers call requests the dependencies again.
   */
  public MfpInstructionsActivity_MembersInjector(Provider<MfpInternalNavigator> navigatorProvider,
      Provider<MfpTracker> trackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(MfpInstructionsActivity instance) {
    injectMfpNavigator(instance, navigatorProvider.get());
    // Runs after the navigator is set, so a failing tracker provider leaves the navigator field
    // filled but the tracker field unchanged.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpInstructionsActivity.mfpNavigator")
  public static void injectMfpNavigator(MfpInstructionsActivity instance,
      MfpInternalNavigator navigator) {
    instance.mfpNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpInstructionsActivity.tracker")
  public static void injectTracker(MfpInstructionsActivity instance,
      MfpTracker tracker) {
    // Plain field assignment, so the activity's tracker field must be accessible to this package.
    instance.tracker = tracker;
  }
}
