/*
 * Fills the seven injectable fields of a FastPresentationActivity. injectMembers pulls one value
 * from each Provider field and passes it to a static setter for that field, which assigns it
 * directly on the instance. The setters are static and take the instance explicitly, so one field
 * can be set without the others, and each InjectedFieldSignature annotation records the target
 * field.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.cookies.api.ui.CookieNavigator;
import com.jalbenex.feature.passwordrecovery.MfpScreenPart;
import com.jalbenex.feature.signup.SignUpNavigator;
import com.jalbenex.feature.signup.api.tracking.SignUpTracker;
import com.jalbenex.feature.splash.api.SplashNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class FastPresentationActivity_MembersInjector implements MembersInjector<FastPresentationActivity> {
  /**
   * Each of the seven Provider fields is dereferenced by injectMembers, so all must be set before
   * it runs; an unset one throws a NullPointerException midway, with the earlier fields already
   * written.
   */
  public Provider<AppConfig> appConfigProvider;
  public Provider<CookieNavigator> cookieNavigatorProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<MfpScreenPart> mfpScreenPartProvider;
  public Provider<SignUpNavigator> signUpNavigatorProvider;
  public Provider<SignUpTracker> signUpTrackerProvider;
  public Provider<SplashNavigator> splashNavigatorProvider;

  /**
   * Order is fixed and alphabetical by setter name. Every call takes fresh values from the
   * providers, so calling it again replaces all seven fields.
   */
  @Override
  public void injectMembers(FastPresentationActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectCookieNavigator(instance, cookieNavigatorProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectMfpScreenPart(instance, mfpScreenPartProvider.get());
    injectSignUpNavigator(instance, signUpNavigatorProvider.get());
    injectSignUpTracker(instance, signUpTrackerProvider.get());
    injectSplashNavigator(instance, splashNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.FastPresentationActivity.appConfig")
  public static void injectAppConfig(FastPresentationActivity instance, AppConfig appConfig) {
    // Plain field assignment; the activity's field must not be private for this package-level
    // write to compile.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.FastPresentationActivity.cookieNavigator")
  public static void injectCookieNavigator(FastPresentationActivity instance,
      CookieNavigator cookieNavigator) {
    instance.cookieNavigator = cookieNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.FastPresentationActivity.flippingState")
  public static void injectFlippingState(FastPresentationActivity instance,
      FlippingState flippingState) {
    // FlippingState comes from a different module than the navigators but is assigned the same
    // way, with no checks on the value.
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.FastPresentationActivity.mfpScreenPart")
  public static void injectMfpScreenPart(FastPresentationActivity instance,
      MfpScreenPart mfpScreenPart) {
    // Stores the MfpScreenPart value exactly as the provider returned it.
    instance.mfpScreenPart = mfpScreenPart;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.FastPresentationActivity.signUpNavigator")
  public static void injectSignUpNavigator(FastPresentationActivity instance,
      SignUpNavigator signUpNavigator) {
    instance.signUpNavigator = signUpNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.FastPresentationActivity.signUpTracker")
  public static void injectSignUpTracker(FastPresentationActivity instance,
      SignUpTracker signUpTracker) {
    instance.signUpTracker = signUpTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.FastPresentationActivity.splashNavigator")
  public static void injectSplashNavigator(FastPresentationActivity instance,
      SplashNavigator splashNavigator) {
    // The last setter that injectMembers calls; once it returns, all seven fields hold values from
    // this pass.
    instance.splashNavigator = splashNavigator;
  }
}
