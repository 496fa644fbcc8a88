/*
 * Injects the single SplashNavigator field of BlockedAccountActivity. injectMembers resolves the
 * provider and passes the value to a static helper that assigns the field directly.
 */
package com.jalbenex.feature.login.revamp.view;

import com.jalbenex.feature.splash.api.SplashNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BlockedAccountActivity_MembersInjector implements MembersInjector<BlockedAccountActivity> {
  public Provider<SplashNavigator> splashNavigator;

  public BlockedAccountActivity_MembersInjector() {
  }

  @Override
	public void injectMembers(BlockedAccountActivity instance) {
    // The provider field must be set before this call, since it is read without a null check.
    injectSplashNavigator(instance, splashNavigator.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.login.revamp.view.BlockedAccountActivity.splashNavigator")
  public static void injectSplashNavigator(BlockedAccountActivity activity, SplashNavigator navigator) {
    activity.splashNavigator = navigator;
  }
}
