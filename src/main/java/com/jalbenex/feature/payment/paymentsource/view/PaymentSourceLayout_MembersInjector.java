/*
 * Sets four injected fields on a PaymentSourceLayout, with one static method per field: app
 * config, top-up tracker, instant loan navigator and payment tracker. Each method writes straight
 * into the instance field, so those fields cannot be private. The InjectedFieldSignature
 * annotation names the field each method targets.
 */
package com.jalbenex.feature.payment.paymentsource.view;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.payment.tracking.PaymentTracker;
import com.jalbenex.feature.topup.api.TopUpTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentSourceLayout_MembersInjector implements MembersInjector<PaymentSourceLayout> {
  @Override
  public void injectMembers(PaymentSourceLayout instance) {
    // Fields are set through the static inject methods below.
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout.appConfig")
  public static void injectAppConfig(PaymentSourceLayout instance, AppConfig appConfig) {
    // The value is assigned without a null check, and a later call replaces the earlier value.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout.topUpTracker")
  public static void injectTopUpTracker(PaymentSourceLayout instance, TopUpTracker topUpTracker) {
    instance.topUpTracker = topUpTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout.instantLoanNavigator")
  public static void injectInstantLoanNavigator(PaymentSourceLayout instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout.paymentTracker")
  public static void injectPaymentTracker(PaymentSourceLayout instance,
      PaymentTracker paymentTracker) {
    // The order in which these four setters are called does not matter, since each one touches
    // only its own field.
    instance.paymentTracker = paymentTracker;
  }
}
