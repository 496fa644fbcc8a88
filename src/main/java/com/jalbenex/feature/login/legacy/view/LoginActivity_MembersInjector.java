/*
 * Dagger members injector for LoginActivity: injectMembers takes one value from each of three
 * providers and writes it directly into the activity's login, signupTracker and mfpScreenPart
 * fields through the static helpers. Those fields therefore cannot be private, and all three
 * providers must be set before injectMembers runs.
 */
package com.jalbenex.feature.login.legacy.view;

import com.jalbenex.feature.login.legacy.network.usecase.Login;
import com.jalbenex.feature.passwordrecovery.MfpScreenPart;
import com.jalbenex.feature.signup.api.tracking.SignUpTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  public Provider<Login> loginUseCaseProvider;

  public Provider<SignUpTracker> signupTrackerProvider;

  public Provider<MfpScreenPart> mfpScreenPartProvider;

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are filled in this fixed order, and each provider is queried once per injection.
    injectLogin(instance, loginUseCaseProvider.get());
    injectSignupTracker(instance, signupTrackerProvider.get());
    injectMfpScreenPart(instance, mfpScreenPartProvider.get());
  }

  /**
   * The static helpers let other injection code set a single field without a MembersInjector
   * instance; the annotation records which field each one writes.
   */
  @InjectedFieldSignature("com.jalbenex.feature.login.legacy.view.LoginActivity.login")
  public static void injectLogin(LoginActivity instance, Login loginUseCase) {
    instance.login = loginUseCase;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.legacy.view.LoginActivity.signupTracker")
  public static void injectSignupTracker(LoginActivity instance, SignUpTracker signupTracker) {
    instance.signupTracker = signupTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.legacy.view.LoginActivity.mfpScreenPart")
  public static void injectMfpScreenPart(LoginActivity instance, MfpScreenPart mfpScreenPart) {
    instance.mfpScreenPart = mfpScreenPart;
  }
}
