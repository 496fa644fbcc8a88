package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Only the navigator field is injected for this activity. Because it is assigned directly, it must
 * not become private.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSetupRecurringTransactionActivity_MembersInjector implements MembersInjector<OnboardingSetupRecurringTransactionActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSetupRecurringTransactionActivity.navigator")
  public static void injectNavigator(OnboardingSetupRecurringTransactionActivity instance,
      OnboardingSumeriaPlusNavigator navigator) {
    // Overwrites the field unconditionally, with no null check.
    instance.navigator = navigator;
  }
}
