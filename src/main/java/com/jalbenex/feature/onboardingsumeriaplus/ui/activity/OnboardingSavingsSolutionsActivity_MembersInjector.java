package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator;
import com.jalbenex.feature.onboardingsumeriaplus.ui.OnboardingSumeriaPlusInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Each static helper writes one field directly. The activity fields must stay non-private so these
 * assignments compile.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSavingsSolutionsActivity_MembersInjector implements MembersInjector<OnboardingSavingsSolutionsActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSavingsSolutionsActivity.navigator")
  public static void injectNavigator(OnboardingSavingsSolutionsActivity instance,
      OnboardingSumeriaPlusNavigator navigator) {
    // Plain assignment with no check. Whatever is passed, null included, replaces the current
    // value.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSavingsSolutionsActivity.internalNavigator")
  public static void injectInternalNavigator(OnboardingSavingsSolutionsActivity instance,
      OnboardingSumeriaPlusInternalNavigator internalNavigator) {
    // Independent of injectNavigator, so the order in which the two are called does not change the
    // result.
    instance.internalNavigator = internalNavigator;
  }
}
