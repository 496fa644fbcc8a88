/*
 * Fills the injectable fields of Verify2FACodeActivity. injectMembers pulls one value from each of
 * seven providers and writes it through a static setter for each field. The providers must be set
 * before injectMembers runs, and the activity fields must be visible to this package because the
 * setters assign them directly.
 */
package com.jalbenex.feature.handle2fa.view;

import com.jalbenex.core.preferences.legacy.LoginSharedPreferences;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.cookies.api.ui.CookieNavigator;
import com.jalbenex.feature.login.api.tracking.LoginTracker;
import com.jalbenex.feature.login.api.ui.LoginNavigator;
import com.jalbenex.feature.signup.api.tracking.SignUpTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Verify2FACodeActivity_MembersInjector implements MembersInjector<Verify2FACodeActivity> {
  // There is one provider per injected field, and each is read once per injectMembers call. A
  // provider that is not scoped therefore yields a fresh object for every activity injected.
  public Provider<SignUpTracker> signUpTrackerProvider;

  public Provider<LoginTracker> loginTrackerProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<CookieNavigator> cookieNavigatorProvider;

  public Provider<LoginNavigator> loginNavigatorProvider;

  public Provider<LoginSharedPreferences> loginSharedPreferencesProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public void injectMembers(Verify2FACodeActivity instance) {
    injectSignUpTracker(instance, signUpTrackerProvider.get());
    injectLoginTracker(instance, loginTrackerProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectCookieNavigator(instance, cookieNavigatorProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectLoginSharedPreferences(instance, loginSharedPreferencesProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  // Static, so the same assignment can be done without a MembersInjector instance. The annotation
  // records the target field's full name.
  @InjectedFieldSignature("com.jalbenex.feature.handle2fa.view.Verify2FACodeActivity.cookieNavigator")
  public static void injectCookieNavigator(Verify2FACodeActivity instance,
      CookieNavigator cookieNavigator) {
    instance.cookieNavigator = cookieNavigator;
  }

  // No null check is made, so a null value from the provider is stored as is.
  @InjectedFieldSignature("com.jalbenex.feature.handle2fa.view.Verify2FACodeActivity.flippingState")
  public static void injectFlippingState(Verify2FACodeActivity instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.handle2fa.view.Verify2FACodeActivity.loginNavigator")
  public static void injectLoginNavigator(Verify2FACodeActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.handle2fa.view.Verify2FACodeActivity.loginSharedPreferences")
  public static void injectLoginSharedPreferences(Verify2FACodeActivity instance,
      LoginSharedPreferences loginSharedPreferences) {
    instance.loginSharedPreferences = loginSharedPreferences;
  }

  @InjectedFieldSignature("com.jalbenex.feature.handle2fa.view.Verify2FACodeActivity.loginTracker")
  public static void injectLoginTracker(Verify2FACodeActivity instance,
      LoginTracker loginTracker) {
    instance.loginTracker = loginTracker;
  }

  // Like the other setters, this replaces any value already in the field, so calling it twice
  // keeps only the last value.
  @InjectedFieldSignature("com.jalbenex.feature.handle2fa.view.Verify2FACodeActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(Verify2FACodeActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  // injectMembers writes this field first even though it appears last here. The order of the
  // setters in the class has no effect on injection order.
  @InjectedFieldSignature("com.jalbenex.feature.handle2fa.view.Verify2FACodeActivity.signUpTracker")
  public static void injectSignUpTracker(Verify2FACodeActivity instance,
      SignUpTracker signUpTracker) {
    instance.signUpTracker = signUpTracker;
  }
}
