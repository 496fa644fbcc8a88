/*
 * Fills the six injectable fields of a ChooseAuthSecurityInitActivity. injectMembers takes one
 * value from each Provider field and hands it to a static per-field setter, which writes it
 * straight into the activity. Each static setter can also be called alone to set a single field,
 * and its InjectedFieldSignature annotation names the field it targets.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.platform.security.BiometricAppManager;
import com.jalbenex.core.preferences.legacy.LoginSharedPreferences;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.login.api.tracking.LoginTracker;
import com.jalbenex.feature.signup.api.tracking.SignUpTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class ChooseAuthSecurityInitActivity_MembersInjector implements MembersInjector<ChooseAuthSecurityInitActivity> {
  /**
   * One Provider per injected field. injectMembers calls get() on each, so all six must be set
   * first; if one is unset, a NullPointerException stops injection at that point and leaves the
   * fields set before it already assigned.
   */
  public Provider<AppConfig> appConfigProvider;
  public Provider<BiometricAppManager> biometricAppManagerProvider;
  public Provider<LoginSharedPreferences> loginSharedPreferencesProvider;
  public Provider<LoginTracker> loginTrackerProvider;
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  public Provider<SignUpTracker> signUpTrackerProvider;

  /**
   * Setters run in a fixed order, alphabetical by setter name. A second call fetches from every
   * provider again and overwrites all six fields with the new values.
   */
  @Override
  public void injectMembers(ChooseAuthSecurityInitActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectBiometricManager(instance, biometricAppManagerProvider.get());
    injectLoginSharedPreferences(instance, loginSharedPreferencesProvider.get());
    injectLoginTracker(instance, loginTrackerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectSignUpTracker(instance, signUpTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.ChooseAuthSecurityInitActivity.appConfig")
  public static void injectAppConfig(ChooseAuthSecurityInitActivity instance, AppConfig appConfig) {
    // A direct field write, so the target field must be visible from this package, which means it
    // cannot be private.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.ChooseAuthSecurityInitActivity.biometricManager")
  public static void injectBiometricManager(ChooseAuthSecurityInitActivity instance,
      BiometricAppManager biometricAppManager) {
    // Writes to the activity's biometricManager field, whose provider is typed
    // BiometricAppManager.
    instance.biometricManager = biometricAppManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.ChooseAuthSecurityInitActivity.loginSharedPreferences")
  public static void injectLoginSharedPreferences(ChooseAuthSecurityInitActivity instance,
      LoginSharedPreferences loginSharedPreferences) {
    instance.loginSharedPreferences = loginSharedPreferences;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.ChooseAuthSecurityInitActivity.loginTracker")
  public static void injectLoginTracker(ChooseAuthSecurityInitActivity instance,
      LoginTracker loginTracker) {
    instance.loginTracker = loginTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.ChooseAuthSecurityInitActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(ChooseAuthSecurityInitActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.ChooseAuthSecurityInitActivity.signUpTracker")
  public static void injectSignUpTracker(ChooseAuthSecurityInitActivity instance,
      SignUpTracker signUpTracker) {
    instance.signUpTracker = signUpTracker;
  }
}
