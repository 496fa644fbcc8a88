/*
 * Fills three fields of a MainAccountActivity. injectMembers takes one value from each provider
 * and hands it to a static setter, which writes the matching field directly. The static setters
 * can also be called alone with a value already in hand, bypassing the providers.
 */
package com.jalbenex.feature.account.view.v2.main;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.ContributorNavigator;
import com.jalbenex.feature.iban.tracking.IbanTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class MainAccountActivity_MembersInjector implements MembersInjector<MainAccountActivity> {
  /**
   * All three providers must be assigned before injectMembers runs, because a null provider throws
   * NullPointerException at its get call.
   */
  public Provider<ContributorNavigator> navigatorProvider;
  public Provider<IbanTracker> trackerProvider;
  public Provider<AppConfig> configProvider;

  @Override
  public void injectMembers(MainAccountActivity instance) {
    // Each provider is queried once per call, in the order navigator, tracker, config. Whether
    // instances are shared between activities depends on each provider, not on this class.
    injectContributorNavigator(instance, navigatorProvider.get());
    injectIbanTracker(instance, trackerProvider.get());
    injectAppConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.main.MainAccountActivity.contributorNavigator")
  public static void injectContributorNavigator(MainAccountActivity instance, ContributorNavigator navigator) {
    instance.contributorNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.main.MainAccountActivity.ibanTracker")
  public static void injectIbanTracker(MainAccountActivity instance, IbanTracker tracker) {
    instance.ibanTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.main.MainAccountActivity.appConfig")
  public static void injectAppConfig(MainAccountActivity instance, AppConfig config) {
    instance.appConfig = config;
  }
}
