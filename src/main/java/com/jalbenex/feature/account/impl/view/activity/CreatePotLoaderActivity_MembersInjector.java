/*
 * Supplies the setter that stores an OnboardingSumeriaPlusNavigator in a CreatePotLoaderActivity
 * by assigning its navigator field directly.
 */
package com.jalbenex.feature.account.impl.view.activity;

import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreatePotLoaderActivity_MembersInjector implements MembersInjector<CreatePotLoaderActivity> {
  @Override
  public void injectMembers(CreatePotLoaderActivity instance) {
    // Members are injected through the static method below.
  }

  /**
   * The annotation records the exact field written here. The direct assignment means
   * onboardingSumeriaPlusNavigator needs at least package visibility in CreatePotLoaderActivity.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.activity.CreatePotLoaderActivity.onboardingSumeriaPlusNavigator")
  public static void injectOnboardingSumeriaPlusNavigator(CreatePotLoaderActivity instance,
      OnboardingSumeriaPlusNavigator navigator) {
    // Stores the reference as is, so calling again replaces the previous navigator.
    instance.onboardingSumeriaPlusNavigator = navigator;
  }
}
