/*
 * Fills three fields of a CookieRegistrationActivity. injectMembers() pulls a SignUpTracker, an
 * AppConfig and a CookieNavigator from the providers given to the constructor, then hands each to
 * a static setter that writes the field directly. The static setters can also be called on their
 * own with ready values.
 */
package com.jalbenex.feature.cookies.impl.ui.activity;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.cookies.api.ui.CookieNavigator;
import com.jalbenex.feature.signup.api.tracking.SignUpTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CookieRegistrationActivity_MembersInjector implements MembersInjector<CookieRegistrationActivity> {
  private final Provider<SignUpTracker> signUpTrackerProvider;

  private final Provider<AppConfig> configProvider;

  private final Provider<CookieNavigator> navigatorProvider;

  /**
   * Only the providers are stored, not their values, so nothing is created until injectMembers()
   * runs.
   */
  public CookieRegistrationActivity_MembersInjector(Provider<SignUpTracker> signUpTrackerProvider,
      Provider<AppConfig> configProvider, Provider<CookieNavigator> navigatorProvider) {
    this.signUpTrackerProvider = signUpTrackerProvider;
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(CookieRegistrationActivity instance) {
    // Fields are set in this fixed order, and each provider is asked once per call. Injecting
    // twice therefore replaces the values with whatever the providers return at that time.
    injectSignUpTracker(instance, signUpTrackerProvider.get());
    injectAppConfig(instance, configProvider.get());
    injectCookieNavigator(instance, navigatorProvider.get());
  }

  /**
   * The annotation names the exact field written. That field must stay visible to this package for
   * the assignment to compile.
   */
  @InjectedFieldSignature("com.jalbenex.feature.cookies.impl.ui.activity.CookieRegistrationActivity.signUpTracker")
  public static void injectSignUpTracker(CookieRegistrationActivity instance,
      SignUpTracker signUpTracker) {
    instance.signUpTracker = signUpTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.cookies.impl.ui.activity.CookieRegistrationActivity.appConfig")
  public static void injectAppConfig(CookieRegistrationActivity instance, AppConfig config) {
    instance.appConfig = config;
  }

  @InjectedFieldSignature("com.jalbenex.feature.cookies.impl.ui.activity.CookieRegistrationActivity.cookieNavigator")
  public static void injectCookieNavigator(CookieRegistrationActivity instance,
      CookieNavigator navigator) {
    instance.cookieNavigator = navigator;
  }
}
