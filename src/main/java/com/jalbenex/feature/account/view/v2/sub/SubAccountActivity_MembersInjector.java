package com.jalbenex.feature.account.view.v2.sub;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.ContributorNavigator;
import com.jalbenex.feature.iban.tracking.IbanTracker;
import com.jalbenex.feature.paywall.PayWallNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Direct field setters, so navigator, tracker, config and payWallNavigator must stay non-private.
 * Unlike the main activity, this one also receives a pay wall navigator.
 */
@QualifierMetadata
@DaggerGenerated
public final class SubAccountActivity_MembersInjector implements MembersInjector<SubAccountActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.sub.SubAccountActivity.navigator")
  public static void injectNavigator(SubAccountActivity instance, ContributorNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.sub.SubAccountActivity.tracker")
  public static void injectTracker(SubAccountActivity instance, IbanTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.sub.SubAccountActivity.config")
  public static void injectConfig(SubAccountActivity instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.sub.SubAccountActivity.payWallNavigator")
  public static void injectPayWallNavigator(SubAccountActivity instance,
      PayWallNavigator payWallNavigator) {
    instance.payWallNavigator = payWallNavigator;
  }
}
