/*
 * Fills the login tracker and navigator fields of an MfpVideoSendActivity: injectMembers takes one
 * value from each provider, tracker first, and passes it to a static setter that writes the field
 * directly. The tracker is a LoginTracker from the login feature, not the MfpTracker used by the
 * other activities here.
 */
package com.jalbenex.feature.mfp.ui.activity;

import com.jalbenex.feature.login.api.tracking.LoginTracker;
import com.jalbenex.feature.mfp.MfpInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MfpVideoSendActivity_MembersInjector implements MembersInjector<MfpVideoSendActivity> {
  private final Provider<LoginTracker> trackerProvider;

  private final Provider<MfpInternalNavigator> navigatorProvider;

  /**
   * Holds providers rather than values, so each injectMembers call fetches the dependencies again.
   */
  public MfpVideoSendActivity_MembersInjector(Provider<LoginTracker> trackerProvider,
      Provider<MfpInternalNavigator> navigatorProvider) {
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MfpVideoSendActivity instance) {
    injectLoginTracker(instance, trackerProvider.get());
    // Runs after the tracker is written, so a failing navigator provider leaves loginTracker set
    // and mfpNavigator untouched.
    injectMfpNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpVideoSendActivity.loginTracker")
  public static void injectLoginTracker(MfpVideoSendActivity instance, LoginTracker tracker) {
    instance.loginTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpVideoSendActivity.mfpNavigator")
  public static void injectMfpNavigator(MfpVideoSendActivity instance,
      MfpInternalNavigator navigator) {
    // Direct assignment, which needs the mfpNavigator field to be visible within this package.
    instance.mfpNavigator = navigator;
  }
}
