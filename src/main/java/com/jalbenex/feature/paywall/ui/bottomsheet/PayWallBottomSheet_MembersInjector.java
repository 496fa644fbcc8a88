/*
 * Sets the sheet's navigator field, the members-injection step Dagger runs for PayWallBottomSheet.
 */
package com.jalbenex.feature.paywall.ui.bottomsheet;

import com.jalbenex.feature.paywall.PayWallNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class PayWallBottomSheet_MembersInjector implements MembersInjector<PayWallBottomSheet> {
  public Provider<PayWallNavigator> navigatorProvider;

  @Override
  public void injectMembers(PayWallBottomSheet instance) {
    // Each call asks the provider for a navigator, so whether sheets share one depends on that
    // provider's binding.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.paywall.ui.bottomsheet.PayWallBottomSheet.navigator")
  public static void injectNavigator(PayWallBottomSheet instance, PayWallNavigator navigator) {
    instance.navigator = navigator;
  }
}
