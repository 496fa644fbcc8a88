/*
 * Builds a SplashNavigatorImpl for Dagger from thirteen injected dependencies. get() pulls one
 * instance from each provider field in a fixed order and passes them all to newInstance, which
 * calls the constructor directly. Nothing here assigns the public provider fields, so every one
 * must be set before get() runs; a null field fails with a NullPointerException. Each call to
 * get() asks every provider again and builds a new navigator, so any reuse depends on how those
 * providers behave.
 */
package com.jalbenex.feature.splash;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.cookies.api.ui.CookieNavigator;
import com.jalbenex.feature.handle2fa.api.ui.Handle2FANavigator;
import com.jalbenex.feature.login.api.ui.LoginNavigator;
import com.jalbenex.feature.logout90.Logout90DaysManager;
import com.jalbenex.feature.logout90.LogoutHandler;
import com.jalbenex.feature.security.api.SecurityNavigator;
import com.jalbenex.feature.signup.SignUpNavigator;
import com.jalbenex.feature.signup.api.tracking.SignUpTracker;
import com.jalbenex.feature.tracking.AppsFlyerHelper;
import com.jalbenex.home.api.HomeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped. The qualifier metadata lists the
 * DeviceType and DeviceIdentifier qualifiers that apply to its inputs.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.DeviceType",
    "com.jalbenex.core.injection.annotation.DeviceIdentifier"
})
@DaggerGenerated
public final class SplashNavigatorImpl_Factory implements Factory<SplashNavigatorImpl> {
  public Provider<Handle2FANavigator> handle2FANavigatorProvider;

  public Provider<CookieNavigator> cookieNavigatorProvider;

  public Provider<SignUpNavigator> signUpNavigatorProvider;

  public Provider<SecurityNavigator> securityNavigatorProvider;

  public Provider<LoginNavigator> loginNavigatorProvider;

  public Provider<HomeNavigator> homeNavigatorProvider;

  public Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  public Provider<SignUpTracker> signUpTrackerProvider;

  public Provider<Logout90DaysManager> logout90DaysManagerProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // The two String inputs have the same type, so only their position keeps them apart. firstString
  // and secondString must keep the same order as in the SplashNavigatorImpl constructor, because
  // swapping them still compiles.
  public Provider<String> firstStringProvider;

  public Provider<String> secondStringProvider;

  public Provider<LogoutHandler> logoutHandlerProvider;

  @Override
  public SplashNavigatorImpl get() {
    // Providers are asked in constructor-parameter order. If one throws, construction stops before
    // any later provider is called.
    return newInstance(
        handle2FANavigatorProvider.get(),
        cookieNavigatorProvider.get(),
        signUpNavigatorProvider.get(),
        securityNavigatorProvider.get(),
        loginNavigatorProvider.get(),
        homeNavigatorProvider.get(),
        appsFlyerHelperProvider.get(),
        signUpTrackerProvider.get(),
        logout90DaysManagerProvider.get(),
        sharedPreferencesManagerProvider.get(),
        firstStringProvider.get(),
        secondStringProvider.get(),
        logoutHandlerProvider.get());
  }

  public static SplashNavigatorImpl newInstance(Handle2FANavigator handle2FANavigator,
      CookieNavigator cookieNavigator, SignUpNavigator signUpNavigator,
      SecurityNavigator securityNavigator, LoginNavigator loginNavigator,
      HomeNavigator homeNavigator, AppsFlyerHelper appsFlyerHelper, SignUpTracker signUpTracker,
      Logout90DaysManager logout90DaysManager,
      SharedPreferencesManager sharedPreferencesManager, String firstString, String secondString,
      LogoutHandler logoutHandler) {
    return new SplashNavigatorImpl(handle2FANavigator, cookieNavigator, signUpNavigator, securityNavigator, loginNavigator, homeNavigator, appsFlyerHelper, signUpTracker, logout90DaysManager, sharedPreferencesManager, firstString, secondString, logoutHandler);
  }
}
