/*
 * Fills five fields of a SecurityFragment: appConfig, debugNavigator, logoutHandler, kycNavigator
 * and oneTimePasswordNavigator. injectMembers takes one value from each provider in that order and
 * passes it to a static setter that assigns the field directly.
 */
package com.jalbenex.feature.security.view.fragment;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.debug.api.DebugNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.logout90.LogoutHandler;
import com.jalbenex.feature.onetimepassword.api.OneTimePasswordNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  /**
   * Provider fields start null, and each must be assigned before injectMembers runs, because it
   * reads all five in turn.
   */
  public Provider<AppConfig> appConfigProvider;
  public Provider<DebugNavigator> debugNavigatorProvider;
  public Provider<LogoutHandler> logoutHandlerProvider;
  public Provider<KycNavigator> kycNavigatorProvider;
  public Provider<OneTimePasswordNavigator> oneTimePasswordNavigatorProvider;

  @Override
  public void injectMembers(SecurityFragment instance) {
    // Each setter runs as soon as its value is fetched, so a provider that throws part way leaves
    // the earlier fields set and the later ones untouched.
    injectAppConfig(instance, appConfigProvider.get());
    injectDebugNavigator(instance, debugNavigatorProvider.get());
    injectLogoutHandler(instance, logoutHandlerProvider.get());
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectOneTimePasswordNavigator(instance, oneTimePasswordNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.security.view.fragment.SecurityFragment.appConfig")
  public static void injectAppConfig(SecurityFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.jalbenex.feature.security.view.fragment.SecurityFragment.debugNavigator")
  public static void injectDebugNavigator(SecurityFragment instance, DebugNavigator debugNavigator) {
    instance.debugNavigator = debugNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.security.view.fragment.SecurityFragment.logoutHandler")
  public static void injectLogoutHandler(SecurityFragment instance, LogoutHandler logoutHandler) {
    instance.logoutHandler = logoutHandler;
  }

  @InjectedFieldSignature("com.jalbenex.feature.security.view.fragment.SecurityFragment.kycNavigator")
  public static void injectKycNavigator(SecurityFragment instance, KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.security.view.fragment.SecurityFragment.oneTimePasswordNavigator")
  public static void injectOneTimePasswordNavigator(SecurityFragment instance,
      OneTimePasswordNavigator oneTimePasswordNavigator) {
    instance.oneTimePasswordNavigator = oneTimePasswordNavigator;
  }
}
