package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import com.jalbenex.feature.onboardingsumeriaplus.ui.OnboardingSumeriaPlusInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Only internalNavigator is injected for this activity. The direct assignment requires the field
 * to stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSumeriaPlusMethodActivity_MembersInjector implements MembersInjector<OnboardingSumeriaPlusMethodActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSumeriaPlusMethodActivity.internalNavigator")
  public static void injectInternalNavigator(OnboardingSumeriaPlusMethodActivity instance,
      OnboardingSumeriaPlusInternalNavigator internalNavigator) {
    // Replaces the current value unconditionally, with null accepted as is.
    instance.internalNavigator = internalNavigator;
  }
}
