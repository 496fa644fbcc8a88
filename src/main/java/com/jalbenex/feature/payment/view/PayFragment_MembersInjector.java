/*
 * Injects five fields of PayFragment from providers: an account model mapper, a loan amount
 * provider, two navigators and a top-up tracker. injectMembers reads each provider once and
 * assigns the result through a static helper that writes the field directly. The helpers can also
 * be called one at a time, so those fields cannot be private.
 */
package com.jalbenex.feature.payment.view;

import com.jalbenex.feature.account.model.mapper.AccountModelMapper;
import com.jalbenex.feature.credit.LoanAmountProvider;
import com.jalbenex.feature.giftcard.GiftCardNavigator;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.topup.api.TopUpTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  public Provider<AccountModelMapper> accountModelMapperProvider;
  public Provider<LoanAmountProvider> loanAmountProviderProvider;
  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;
  public Provider<GiftCardNavigator> giftCardNavigatorProvider;
  public Provider<TopUpTracker> topUpTrackerProvider;

  @Override
  public void injectMembers(PayFragment instance) {
    // Fields are filled in declaration order, and each provider is asked once per injection.
    // Injecting the same fragment twice replaces all five fields with fresh provider results.
    injectAccountModelMapper(instance, accountModelMapperProvider.get());
    injectLoanAmountProvider(instance, loanAmountProviderProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectGiftCardNavigator(instance, giftCardNavigatorProvider.get());
    injectTopUpTracker(instance, topUpTrackerProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes; renaming the field on PayFragment
   * requires the signature string and the assignment below to change together.
   */
  @InjectedFieldSignature("com.jalbenex.feature.payment.view.PayFragment.accountModelMapper")
  public static void injectAccountModelMapper(PayFragment instance,
      AccountModelMapper accountModelMapper) {
    instance.accountModelMapper = accountModelMapper;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.view.PayFragment.loanAmountProvider")
  public static void injectLoanAmountProvider(PayFragment instance,
      LoanAmountProvider loanAmountProvider) {
    instance.loanAmountProvider = loanAmountProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.view.PayFragment.instantLoanNavigator")
  public static void injectInstantLoanNavigator(PayFragment instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.view.PayFragment.giftCardNavigator")
  public static void injectGiftCardNavigator(PayFragment instance,
      GiftCardNavigator giftCardNavigator) {
    instance.giftCardNavigator = giftCardNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.view.PayFragment.topUpTracker")
  public static void injectTopUpTracker(PayFragment instance, TopUpTracker topUpTracker) {
    instance.topUpTracker = topUpTracker;
  }
}
