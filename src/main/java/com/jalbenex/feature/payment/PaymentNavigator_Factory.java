/*
 * Supplies PaymentNavigator objects built from ten collaborators, most of them other navigators.
 * get() resolves one instance from each provider field and passes them in a fixed order to
 * newInstance, which forwards them unchanged to the PaymentNavigator constructor. The class
 * annotation records Singleton scope, but get() itself keeps no instance and builds a new
 * navigator on each call.
 */
package com.jalbenex.feature.payment;

import com.jalbenex.feature.bankconnect.BankConnectNavigator;
import com.jalbenex.feature.card3dsecure.api.domain.usecase.Get3DSecureHtmlPage;
import com.jalbenex.feature.card3dsecure.api.ui.Card3DSecureNavigator;
import com.jalbenex.feature.iban.navigator.IbanNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator;
import com.jalbenex.feature.payment.summary.usecase.OwnedIbanNotAggregated;
import com.jalbenex.feature.topup.api.TopUpTracker;
import com.jalbenex.home.api.HomeNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentNavigator_Factory implements Factory<PaymentNavigator> {
  public Provider<Get3DSecureHtmlPage> pageProvider;

  public Provider<OwnedIbanNotAggregated> aggregatedProvider;

  public Provider<BankConnectNavigator> bankConnectNavigatorProvider;

  public Provider<KycNavigator> kycNavigatorProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<MemberInformationNavigator> memberInformationNavigatorProvider;

  public Provider<TopUpTracker> topUpTrackerProvider;

  public Provider<Card3DSecureNavigator> card3DSecureNavigatorProvider;

  public Provider<IbanNavigator> ibanNavigatorProvider;

  public Provider<HomeNavigator> homeNavigatorProvider;

  @Override
  public PaymentNavigator get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. A
    // provider that throws stops the build before any later provider is touched.
    return newInstance(pageProvider.get(), aggregatedProvider.get(), bankConnectNavigatorProvider.get(), kycNavigatorProvider.get(), flippingStateProvider.get(), memberInformationNavigatorProvider.get(), topUpTrackerProvider.get(), card3DSecureNavigatorProvider.get(), ibanNavigatorProvider.get(), homeNavigatorProvider.get());
  }

  /**
   * Several parameter names end in Provider, but each parameter here is an already resolved
   * instance. newInstance can also be called directly to build a navigator without the provider
   * fields.
   */
  public static PaymentNavigator newInstance(Get3DSecureHtmlPage get3DSecureHtmlPage,
      OwnedIbanNotAggregated ownedIbanNotAggregated,
      BankConnectNavigator bankConnectNavigatorProvider, KycNavigator kycNavigatorProvider,
      FlippingState flippingLocalStateProvider,
      MemberInformationNavigator memberInformationNavigatorProvider, TopUpTracker topUpTracker,
      Card3DSecureNavigator card3DSecureNavigatorProvider, IbanNavigator ibanNavigatorProvider,
      HomeNavigator homeNavigatorProvider) {
    return new PaymentNavigator(get3DSecureHtmlPage, ownedIbanNotAggregated, bankConnectNavigatorProvider, kycNavigatorProvider, flippingLocalStateProvider, memberInformationNavigatorProvider, topUpTracker, card3DSecureNavigatorProvider, ibanNavigatorProvider, homeNavigatorProvider);
  }
}
