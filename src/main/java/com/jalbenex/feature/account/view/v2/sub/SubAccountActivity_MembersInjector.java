/*
 * Fills four fields of a SubAccountActivity. These are the same navigator, tracker and config as
 * MainAccountActivity receives, plus a PayWallNavigator. injectMembers pulls one value from each
 * provider and routes it through a static setter that writes the field directly. The setters can
 * also be used alone when the values are already at hand.
 */
package com.jalbenex.feature.account.view.v2.sub;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.ContributorNavigator;
import com.jalbenex.feature.iban.tracking.IbanTracker;
import com.jalbenex.feature.paywall.PayWallNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SubAccountActivity_MembersInjector implements MembersInjector<SubAccountActivity> {
  /**
   * Each of the four providers must be assigned before injectMembers, or the matching get throws
   * NullPointerException.
   */
  public Provider<ContributorNavigator> navigatorProvider;
  public Provider<IbanTracker> trackerProvider;
  public Provider<AppConfig> configProvider;
  public Provider<PayWallNavigator> payWallNavigatorProvider;

  @Override
  public void injectMembers(SubAccountActivity instance) {
    // Providers are queried in declaration order, once per call. Whether objects are shared across
    // activities depends on each provider's scope.
    injectContributorNavigator(instance, navigatorProvider.get());
    injectIbanTracker(instance, trackerProvider.get());
    injectAppConfig(instance, configProvider.get());
    injectPayWallNavigator(instance, payWallNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.sub.SubAccountActivity.contributorNavigator")
  public static void injectContributorNavigator(SubAccountActivity instance, ContributorNavigator navigator) {
    instance.contributorNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.sub.SubAccountActivity.ibanTracker")
  public static void injectIbanTracker(SubAccountActivity instance, IbanTracker tracker) {
    instance.ibanTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.sub.SubAccountActivity.appConfig")
  public static void injectAppConfig(SubAccountActivity instance, AppConfig config) {
    instance.appConfig = config;
  }

  /**
   * The only setter absent from MainAccountActivity_MembersInjector.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.sub.SubAccountActivity.payWallNavigator")
  public static void injectPayWallNavigator(SubAccountActivity instance,
      PayWallNavigator payWallNavigator) {
    instance.payWallNavigator = payWallNavigator;
  }
}
