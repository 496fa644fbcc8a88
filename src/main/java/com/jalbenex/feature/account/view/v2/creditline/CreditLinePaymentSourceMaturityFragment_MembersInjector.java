package com.jalbenex.feature.account.view.v2.creditline;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreditLinePaymentSourceMaturityFragment_MembersInjector implements MembersInjector<CreditLinePaymentSourceMaturityFragment> {
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.creditline.CreditLinePaymentSourceMaturityFragment.navigator")
  public static void injectNavigator(CreditLinePaymentSourceMaturityFragment instance,
      CreditLineAccountNavigator navigator) {
    // This writes the field directly, so navigator must stay non-private in
    // CreditLinePaymentSourceMaturityFragment and keep exactly this name.
    instance.navigator = navigator;
  }
}
