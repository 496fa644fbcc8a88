/*
 * Fills the checkAuthNavigator field of a OneTimePasswordActivity: injectMembers fetches a
 * CheckAuthNavigator from the provider and passes it to the static injectCheckAuthNavigator, which
 * assigns it directly.
 */
package com.jalbenex.feature.onetimepassword.ui.activity;

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class OneTimePasswordActivity_MembersInjector implements MembersInjector<OneTimePasswordActivity> {
  public Provider<CheckAuthNavigator> checkAuthNavigatorProvider;

  @Override
  public void injectMembers(OneTimePasswordActivity instance) {
    injectCheckAuthNavigator(instance, checkAuthNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.onetimepassword.ui.activity.OneTimePasswordActivity.checkAuthNavigator")
  public static void injectCheckAuthNavigator(OneTimePasswordActivity instance,
      CheckAuthNavigator checkAuthNavigator) {
    // Direct assignment requires the activity's field to be visible from this package, and it
    // overwrites any value already there.
    instance.checkAuthNavigator = checkAuthNavigator;
  }
}
