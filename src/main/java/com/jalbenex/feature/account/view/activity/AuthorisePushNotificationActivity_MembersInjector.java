/*
 * Sets the tracker, app config and preferences manager of AuthorisePushNotificationActivity, one
 * static method per field. Each is a plain assignment, so null values pass through unchanged, and
 * the order of calls does not matter.
 */
package com.jalbenex.feature.account.view.activity;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.view.tracking.AccountTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthorisePushNotificationActivity_MembersInjector implements MembersInjector<AuthorisePushNotificationActivity> {
  /**
   * Creates a new instance of this class.
   */
  public AuthorisePushNotificationActivity_MembersInjector() {
  }

  // Fields are set through the static inject methods below.
  @Override
  public void injectMembers(AuthorisePushNotificationActivity instance) {
  }

  /**
   * The annotation string is the qualified field name. It has to match the activity's field for
   * the pair to stay consistent.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AuthorisePushNotificationActivity.accountTracker")
  public static void injectAccountTracker(AuthorisePushNotificationActivity instance, AccountTracker accountTracker) {
    instance.accountTracker = accountTracker;}

  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AuthorisePushNotificationActivity.appConfig")
  public static void injectAppConfig(AuthorisePushNotificationActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;}

  /**
   * In the activity this field is called prefs, not sharedPreferencesManager, so both the
   * signature string and the assignment use that shorter name.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AuthorisePushNotificationActivity.prefs")
  public static void injectPrefs(AuthorisePushNotificationActivity instance, SharedPreferencesManager prefs) {
    instance.prefs = prefs;}
}
