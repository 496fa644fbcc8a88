/*
 * Injects the internal navigator into OnboardingSumeriaPlusMethodActivity. injectMembers reads
 * internalNavigatorProvider and passes the result to the static setter, which assigns the field
 * named in its InjectedFieldSignature.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import com.jalbenex.feature.onboardingsumeriaplus.ui.OnboardingSumeriaPlusInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSumeriaPlusMethodActivity_MembersInjector implements MembersInjector<OnboardingSumeriaPlusMethodActivity> {
  /**
   * Read on each injectMembers call, so the value comes from this provider.
   */
  public Provider<OnboardingSumeriaPlusInternalNavigator> internalNavigatorProvider;

  @Override
  public void injectMembers(OnboardingSumeriaPlusMethodActivity instance) {
    injectOnboardingSumeriaPlusInternalNavigator(instance, internalNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSumeriaPlusMethodActivity.onboardingSumeriaPlusInternalNavigator")
  public static void injectOnboardingSumeriaPlusInternalNavigator(OnboardingSumeriaPlusMethodActivity instance,
      OnboardingSumeriaPlusInternalNavigator internalNavigator) {
    // A direct write of the given navigator, null included, into a field that must be non-private.
    instance.onboardingSumeriaPlusInternalNavigator = internalNavigator;
  }
}
