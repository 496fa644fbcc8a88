/*
 * Fills CreditLinePaymentSourceMaturityFragment's creditLineNavigator field. injectMembers takes
 * one navigator from navigatorProvider and passes it to the static setter, which can also be
 * called directly.
 */
package com.jalbenex.feature.account.view.v2.creditline;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class CreditLinePaymentSourceMaturityFragment_MembersInjector implements MembersInjector<CreditLinePaymentSourceMaturityFragment> {
  public Provider<CreditLineAccountNavigator> navigatorProvider;

  @Override
  public void injectMembers(CreditLinePaymentSourceMaturityFragment instance) {
    // navigatorProvider must be assigned first, or this throws NullPointerException.
    injectCreditLineNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.creditline.CreditLinePaymentSourceMaturityFragment.creditLineNavigator")
  public static void injectCreditLineNavigator(CreditLinePaymentSourceMaturityFragment instance,
      CreditLineAccountNavigator navigator) {
    instance.creditLineNavigator = navigator;
  }
}
