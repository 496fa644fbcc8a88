/*
 * Fills the navigator and tracker fields of an MfpInitActivity: injectMembers pulls one value from
 * each provider, navigator first, and passes it to a static setter that writes the field directly.
 * The setters can also be called separately with values the caller already holds.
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
public final class MfpInitActivity_MembersInjector implements MembersInjector<MfpInitActivity> {
  private final Provider<MfpInternalNavigator> navigatorProvider;

  private final Provider<MfpTracker> trackerProvider;

  /**
   * Keeps the providers, not their values, so each injectMembers call fetches new references from
   * them.
   */
  public MfpInitActivity_MembersInjector(Provider<MfpInternalNavigator> navigatorProvider,
      Provider<MfpTracker> trackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(MfpInitActivity instance) {
    // If the tracker provider throws on the next line, mfpInternalNavigator has already been
    // written.
    injectMfpInternalNavigator(instance, navigatorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpInitActivity.mfpInternalNavigator")
  public static void injectMfpInternalNavigator(MfpInitActivity instance,
      MfpInternalNavigator navigator) {
    // Direct field write, which requires the activity field to be visible within this package.
    instance.mfpInternalNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpInitActivity.tracker")
  public static void injectTracker(MfpInitActivity instance, MfpTracker tracker) {
    instance.tracker = tracker;
  }
}
