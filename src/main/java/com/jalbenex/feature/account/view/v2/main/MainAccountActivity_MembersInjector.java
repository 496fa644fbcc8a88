package com.jalbenex.feature.account.view.v2.main;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.ContributorNavigator;
import com.jalbenex.feature.iban.tracking.IbanTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Each setter assigns one field directly, so navigator, tracker and config must stay non-private
 * for these assignments to compile.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainAccountActivity_MembersInjector implements MembersInjector<MainAccountActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.main.MainAccountActivity.navigator")
  public static void injectNavigator(MainAccountActivity instance, ContributorNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.main.MainAccountActivity.tracker")
  public static void injectTracker(MainAccountActivity instance, IbanTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.main.MainAccountActivity.config")
  public static void injectConfig(MainAccountActivity instance, AppConfig config) {
    instance.config = config;
  }
}
