/*
 * Fills the eight injected fields of AuthenticationByPasswordActivity. These are two preference
 * stores, the MFP, sign-up, splash and login navigators, the login tracker and the MFP screen
 * part. injectMembers resolves each provider in turn and passes the value to a matching static
 * helper that writes one activity field, so any helper can also be used on its own. Each call
 * replaces every field with freshly resolved values.
 */
package com.jalbenex.feature.login.revamp.view;

import com.jalbenex.core.preferences.legacy.LoginSharedPreferences;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.login.api.tracking.LoginTracker;
import com.jalbenex.feature.login.api.ui.LoginNavigator;
import com.jalbenex.feature.passwordrecovery.MfpNavigator;
import com.jalbenex.feature.passwordrecovery.MfpScreenPart;
import com.jalbenex.feature.signup.SignUpNavigator;
import com.jalbenex.feature.splash.api.SplashNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthenticationByPasswordActivity_MembersInjector implements MembersInjector<AuthenticationByPasswordActivity> {
  /**
   * General preferences manager, injected alongside the login-specific preferences below; the two
   * are resolved independently.
   */
  public Provider<SharedPreferencesManager> sharedPreferencesManager;

  public Provider<LoginSharedPreferences> loginSharedPreferences;

  public Provider<MfpNavigator> mfpNavigator;

  public Provider<SignUpNavigator> signUpNavigator;

  public Provider<LoginTracker> loginTracker;

  public Provider<MfpScreenPart> mfpScreenPart;

  public Provider<SplashNavigator> splashNavigator;

  /**
   * Resolved last, so if any earlier provider throws, the activity's login navigator field is left
   * unset.
   */
  public Provider<LoginNavigator> loginNavigator;

  public AuthenticationByPasswordActivity_MembersInjector() {
  }

  /**
   * Every provider field must be assigned before this runs, because each is dereferenced without a
   * check.
   */
  @Override
	public void injectMembers(AuthenticationByPasswordActivity instance) {
    // No helper depends on another, so this order only decides which fields are already written if
    // a provider throws partway through.
    injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    injectLoginSharedPreferences(instance, loginSharedPreferences.get());
    injectMfpNavigator(instance, mfpNavigator.get());
    injectSignUpNavigator(instance, signUpNavigator.get());
    injectLoginTracker(instance, loginTracker.get());
    injectMfpScreenPart(instance, mfpScreenPart.get());
    injectSplashNavigator(instance, splashNavigator.get());
    injectLoginNavigator(instance, loginNavigator.get());
  }

  /**
   * Writes the activity field directly, replacing any value already there; the field must be at
   * least package-visible for this to compile.
   */
  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(AuthenticationByPasswordActivity activity, SharedPreferencesManager manager) {
    activity.sharedPreferencesManager = manager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity.loginSharedPreferences")
  public static void injectLoginSharedPreferences(AuthenticationByPasswordActivity activity, LoginSharedPreferences preferences) {
    activity.loginSharedPreferences = preferences;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity.mfpNavigator")
  public static void injectMfpNavigator(AuthenticationByPasswordActivity activity, MfpNavigator navigator) {
    activity.mfpNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity.signUpNavigator")
  public static void injectSignUpNavigator(AuthenticationByPasswordActivity activity, SignUpNavigator navigator) {
    activity.signUpNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity.loginTracker")
  public static void injectLoginTracker(AuthenticationByPasswordActivity activity, LoginTracker tracker) {
    activity.loginTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity.mfpScreenPart")
  public static void injectMfpScreenPart(AuthenticationByPasswordActivity activity, MfpScreenPart part) {
    activity.mfpScreenPart = part;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity.splashNavigator")
  public static void injectSplashNavigator(AuthenticationByPasswordActivity activity, SplashNavigator navigator) {
    activity.splashNavigator = navigator;
  }

  /**
   * Like the other helpers, assigns the passed value as is, with no null check.
   */
  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity.loginNavigator")
  public static void injectLoginNavigator(AuthenticationByPasswordActivity activity, LoginNavigator navigator) {
    activity.loginNavigator = navigator;
  }
}
