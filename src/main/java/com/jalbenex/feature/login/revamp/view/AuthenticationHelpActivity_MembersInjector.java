/*
 * Fills the two injected fields of AuthenticationHelpActivity. injectMembers resolves the MFP
 * screen part and login tracker providers and assigns each through a static helper that writes the
 * activity field directly, so a single field can also be set alone.
 */
package com.jalbenex.feature.login.revamp.view;

import com.jalbenex.feature.login.api.tracking.LoginTracker;
import com.jalbenex.feature.passwordrecovery.MfpScreenPart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthenticationHelpActivity_MembersInjector implements MembersInjector<AuthenticationHelpActivity> {
  public Provider<MfpScreenPart> mfpScreenPart;

  public Provider<LoginTracker> loginTracker;

  public AuthenticationHelpActivity_MembersInjector() {
  }

  @Override
	public void injectMembers(AuthenticationHelpActivity instance) {
    // The screen part is assigned before the tracker; if the tracker provider throws, the screen
    // part stays set.
    injectMfpScreenPart(instance, mfpScreenPart.get());
    injectLoginTracker(instance, loginTracker.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticationHelpActivity.mfpScreenPart")
  public static void injectMfpScreenPart(AuthenticationHelpActivity activity, MfpScreenPart part) {
    activity.mfpScreenPart = part;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticationHelpActivity.loginTracker")
  public static void injectLoginTracker(AuthenticationHelpActivity activity, LoginTracker tracker) {
    activity.loginTracker = tracker;
  }
}
