/*
 * Writes four dependencies into a LimitActivity. The constructor stores one Provider per field;
 * injectMembers asks each provider for a value and passes it to that field's public static setter,
 * in the order tracker, navigator, app config, flipping state. The static setters can also be
 * called alone to set a single field.
 */
package com.jalbenex.feature.ui.activity;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.ui.navigator.LimitInternalNavigator;
import com.jalbenex.feature.ui.tracking.LimitTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LimitActivity_MembersInjector implements MembersInjector<LimitActivity> {
  /**
   * Kept as a Provider, not a value, so a fresh get() happens on each injection.
   */
  private final Provider<LimitTracker> limitTrackerProvider;

  private final Provider<LimitInternalNavigator> limitNavigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<FlippingState> flippingStateProvider;

  public LimitActivity_MembersInjector(Provider<LimitTracker> limitTrackerProvider,
      Provider<LimitInternalNavigator> limitNavigatorProvider, Provider<AppConfig> appConfigProvider,
      Provider<FlippingState> flippingStateProvider) {
    this.limitTrackerProvider = limitTrackerProvider;
    this.limitNavigatorProvider = limitNavigatorProvider;
    this.appConfigProvider = appConfigProvider;
    this.flippingStateProvider = flippingStateProvider;
  }

  @Override
  public void injectMembers(LimitActivity instance) {
    // get() runs on each injectMembers call, so whether the activity gets a shared or a new object
    // is decided by the binding behind each provider.
    injectLimitTracker(instance, limitTrackerProvider.get());
    injectLimitNavigator(instance, limitNavigatorProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitActivity.limitTracker")
  public static void injectLimitTracker(LimitActivity instance, LimitTracker limitTracker) {
    // Direct field write, so the field must not be private; the same holds for the three setters
    // below.
    instance.limitTracker = limitTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitActivity.limitNavigator")
  public static void injectLimitNavigator(LimitActivity instance, LimitInternalNavigator limitNavigator) {
    instance.limitNavigator = limitNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitActivity.appConfig")
  public static void injectAppConfig(LimitActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitActivity.flippingState")
  public static void injectFlippingState(LimitActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }
}
