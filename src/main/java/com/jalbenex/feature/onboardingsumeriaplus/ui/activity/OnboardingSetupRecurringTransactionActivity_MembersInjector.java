/*
 * Injects the single OnboardingSumeriaPlusNavigator field of
 * OnboardingSetupRecurringTransactionActivity. injectMembers takes a navigator from
 * navigatorProvider and passes it to the static setter, which writes the field named in its
 * InjectedFieldSignature.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSetupRecurringTransactionActivity_MembersInjector implements MembersInjector<OnboardingSetupRecurringTransactionActivity> {
  /**
   * Asked for a navigator each time injectMembers runs.
   */
  public Provider<OnboardingSumeriaPlusNavigator> navigatorProvider;

  @Override
  public void injectMembers(OnboardingSetupRecurringTransactionActivity instance) {
    injectOnboardingSumeriaPlusNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSetupRecurringTransactionActivity.onboardingSumeriaPlusNavigator")
  public static void injectOnboardingSumeriaPlusNavigator(OnboardingSetupRecurringTransactionActivity instance,
      OnboardingSumeriaPlusNavigator navigator) {
    // A plain field write with no null check, which requires the field to be non-private.
    instance.onboardingSumeriaPlusNavigator = navigator;
  }
}
