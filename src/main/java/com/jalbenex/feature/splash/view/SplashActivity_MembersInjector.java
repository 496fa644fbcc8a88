package com.jalbenex.feature.splash.view;

import com.jalbenex.core.platform.translation.PhraseAppHelper;
import com.jalbenex.core.platform.util.NewContentManager;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.debug.api.DebugNavigator;
import com.jalbenex.feature.deeplink.api.SchemeUtils;
import com.jalbenex.feature.login.api.tracking.LoginTracker;
import com.jalbenex.feature.login.api.ui.LoginNavigator;
import com.jalbenex.feature.passwordrecovery.MfpScreenPart;
import com.jalbenex.feature.profile.ProfileTracker;
import com.jalbenex.feature.signup.api.tracking.SignUpTracker;
import com.jalbenex.feature.splash.api.SplashNavigator;
import com.jalbenex.feature.tracking.AppsFlyerHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Static setters that fill SplashActivity's injected fields by plain assignment. The fields must
 * therefore be visible from this package, and their names must match the InjectedFieldSignature
 * strings.
 */
@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The signature string names the target field. Renaming the field in SplashActivity leaves this
   * string pointing at a field that no longer exists.
   */
  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.splashNavigator")
  public static void injectSplashNavigator(SplashActivity instance, SplashNavigator splashNavigator) {
    // No null check is made here: a null argument leaves the field null.
    instance.splashNavigator = splashNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.loginNavigator")
  public static void injectLoginNavigator(SplashActivity instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.signUpTracker")
  public static void injectSignUpTracker(SplashActivity instance, SignUpTracker signUpTracker) {
    instance.signUpTracker = signUpTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.loginTracker")
  public static void injectLoginTracker(SplashActivity instance, LoginTracker loginTracker) {
    instance.loginTracker = loginTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.profileTracker")
  public static void injectProfileTracker(SplashActivity instance, ProfileTracker profileTracker) {
    instance.profileTracker = profileTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.newContentManager")
  public static void injectNewContentManager(SplashActivity instance,
      NewContentManager newContentManager) {
    instance.newContentManager = newContentManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(SplashActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.appsFlyerHelper")
  public static void injectAppsFlyerHelper(SplashActivity instance, AppsFlyerHelper appsFlyerHelper
      ) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.debugNavigator")
  public static void injectDebugNavigator(SplashActivity instance, DebugNavigator debugNavigator) {
    instance.debugNavigator = debugNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.schemeUtils")
  public static void injectSchemeUtils(SplashActivity instance, SchemeUtils schemeUtils) {
    instance.schemeUtils = schemeUtils;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.phraseAppHelper")
  public static void injectPhraseAppHelper(SplashActivity instance, PhraseAppHelper phraseAppHelper
      ) {
    instance.phraseAppHelper = phraseAppHelper;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.mfpScreenPart")
  public static void injectMfpScreenPart(SplashActivity instance, MfpScreenPart mfpScreenPart) {
    instance.mfpScreenPart = mfpScreenPart;
  }

  /**
   * This field has the same type as signUpTracker. The two are separate fields and may receive the
   * same or different instances, depending on the binding.
   */
  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.secondarySignUpTracker")
  public static void injectSecondarySignUpTracker(SplashActivity instance,
      SignUpTracker secondarySignUpTracker) {
    instance.secondarySignUpTracker = secondarySignUpTracker;
  }
}
