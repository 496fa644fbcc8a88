/*
 * Fills OnboardingSavingsSolutionsActivity's two navigator fields. injectMembers takes one value
 * from each Provider and passes it to a static setter, which assigns the field named in its
 * InjectedFieldSignature. The static setters can also be called directly with any value.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator;
import com.jalbenex.feature.onboardingsumeriaplus.ui.OnboardingSumeriaPlusInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSavingsSolutionsActivity_MembersInjector implements MembersInjector<OnboardingSavingsSolutionsActivity> {
  /**
   * Supplies the public-API navigator. It is queried again on every injectMembers call.
   */
  public Provider<OnboardingSumeriaPlusNavigator> navigatorProvider;
  /**
   * Supplies the module-internal navigator that fills the activity's internalNavigator field.
   */
  public Provider<OnboardingSumeriaPlusInternalNavigator> internalNavigatorProvider;

  @Override
  public void injectMembers(OnboardingSavingsSolutionsActivity instance) {
    // The public navigator is set before the internal one; if the second get() throws, the first
    // field stays assigned and internalNavigator does not.
    injectOnboardingSumeriaPlusNavigator(instance, navigatorProvider.get());
    injectInternalNavigator(instance, internalNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSavingsSolutionsActivity.onboardingSumeriaPlusNavigator")
  public static void injectOnboardingSumeriaPlusNavigator(OnboardingSavingsSolutionsActivity instance,
      OnboardingSumeriaPlusNavigator navigator) {
    // This is a direct field write from another class, so the field cannot be private.
    instance.onboardingSumeriaPlusNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSavingsSolutionsActivity.internalNavigator")
  public static void injectInternalNavigator(OnboardingSavingsSolutionsActivity instance,
      OnboardingSumeriaPlusInternalNavigator internalNavigator) {
    // No null check is made: whatever the provider returned is stored as is.
    instance.internalNavigator = internalNavigator;
  }
}
