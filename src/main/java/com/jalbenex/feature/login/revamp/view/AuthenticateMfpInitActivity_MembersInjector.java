/*
 * Fills the three injected fields of AuthenticateMfpInitActivity. injectMembers resolves the login
 * navigator, login tracker and MFP screen part providers and passes each value to a static helper
 * that writes one activity field directly, so a single field can also be set alone.
 */
package com.jalbenex.feature.login.revamp.view;

import com.jalbenex.feature.login.api.tracking.LoginTracker;
import com.jalbenex.feature.login.api.ui.LoginNavigator;
import com.jalbenex.feature.passwordrecovery.MfpScreenPart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthenticateMfpInitActivity_MembersInjector implements MembersInjector<AuthenticateMfpInitActivity> {
  public Provider<LoginNavigator> loginNavigator;

  public Provider<LoginTracker> loginTracker;

  public Provider<MfpScreenPart> mfpScreenPart;

  public AuthenticateMfpInitActivity_MembersInjector() {
  }

  @Override
	public void injectMembers(AuthenticateMfpInitActivity instance) {
    // Fields are resolved and assigned one at a time, so if a get() throws, the fields already set
    // keep their new values and the rest stay as they were.
    injectLoginNavigator(instance, loginNavigator.get());
    injectLoginTracker(instance, loginTracker.get());
    injectMfpScreenPart(instance, mfpScreenPart.get());
  }

  /**
   * The annotation records which field this helper writes. Because the helper assigns the field
   * from another class, that field cannot be private.
   */
  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticateMfpInitActivity.loginNavigator")
  public static void injectLoginNavigator(AuthenticateMfpInitActivity activity, LoginNavigator navigator) {
    activity.loginNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticateMfpInitActivity.loginTracker")
  public static void injectLoginTracker(AuthenticateMfpInitActivity activity, LoginTracker tracker) {
    activity.loginTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticateMfpInitActivity.mfpScreenPart")
  public static void injectMfpScreenPart(AuthenticateMfpInitActivity activity, MfpScreenPart part) {
    activity.mfpScreenPart = part;
  }
}
