/*
 * Injects ten dependencies into a BankTopUpActivity. injectMembers takes one value from each
 * Provider field and hands it to a matching static method that writes one field of the activity.
 * Each static method touches only its own field, so any of them can also be called alone to set a
 * single dependency. Every provider must be assigned before injectMembers runs, since each one is
 * dereferenced without a check.
 */
package com.jalbenex.feature.topup.activity;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.iban.tracking.IbanTracker;
import com.jalbenex.feature.onetimepayment.api.tracking.OneTimePaymentTracker;
import com.jalbenex.feature.onetimepayment.api.ui.OneTimePaymentNavigator;
import com.jalbenex.feature.payment.tracking.PaymentTracker;
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder;
import com.jalbenex.feature.topup.api.TopUpTracker;
import com.jalbenex.feature.topup.ui.TopUpInternalNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class BankTopUpActivity_MembersInjector implements MembersInjector<BankTopUpActivity> {
  /**
   * Each provider field starts as null and has no constructor to set it. get is called on every
   * provider once per injectMembers call, so each injection may receive new objects if the
   * provider creates them.
   */
  public Provider<AppConfig> configProvider;
  public Provider<CvvHelper> cvvHelperProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<IbanTracker> ibanTrackerProvider;
  public Provider<TopUpInternalNavigator> navigatorProvider;
  public Provider<OneTimePaymentNavigator> oneTimePaymentNavigatorProvider;
  public Provider<OneTimePaymentTracker> oneTimePaymentTrackerProvider;
  public Provider<PaymentErrorPopupBuilder> paymentErrorPopupBuilderProvider;
  public Provider<PaymentTracker> paymentTrackerProvider;
  public Provider<TopUpTracker> topUpTrackerProvider;

  /**
   * The calls run in alphabetical order of the activity's field names, and none depends on
   * another. If a provider throws, the fields set before it stay assigned and those after it are
   * left untouched.
   */
  @Override
  public void injectMembers(BankTopUpActivity instance) {
    injectAppConfig(instance, configProvider.get());
    injectCvvHelper(instance, cvvHelperProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectIbanTracker(instance, ibanTrackerProvider.get());
    // The field internalNavigator is fed by navigatorProvider, not by a provider of the same name.
    // This pairing is the only link between them.
    injectInternalNavigator(instance, navigatorProvider.get());
    injectOneTimePaymentNavigator(instance, oneTimePaymentNavigatorProvider.get());
    injectOneTimePaymentTracker(instance, oneTimePaymentTrackerProvider.get());
    injectPaymentErrorPopupBuilder(instance, paymentErrorPopupBuilderProvider.get());
    injectPaymentTracker(instance, paymentTrackerProvider.get());
    injectTopUpTracker(instance, topUpTrackerProvider.get());
  }

  /**
   * Each setter assigns the activity's field directly, so that field cannot be private. The
   * annotation records which field the method writes.
   */
  @InjectedFieldSignature("com.jalbenex.feature.topup.activity.BankTopUpActivity.appConfig")
  public static void injectAppConfig(BankTopUpActivity instance, AppConfig config) {
    instance.appConfig = config;
  }

  @InjectedFieldSignature("com.jalbenex.feature.topup.activity.BankTopUpActivity.cvvHelper")
  public static void injectCvvHelper(BankTopUpActivity instance, CvvHelper cvvHelper) {
    instance.cvvHelper = cvvHelper;
  }

  @InjectedFieldSignature("com.jalbenex.feature.topup.activity.BankTopUpActivity.flippingState")
  public static void injectFlippingState(BankTopUpActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.topup.activity.BankTopUpActivity.ibanTracker")
  public static void injectIbanTracker(BankTopUpActivity instance, IbanTracker ibanTracker) {
    instance.ibanTracker = ibanTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.topup.activity.BankTopUpActivity.internalNavigator")
  public static void injectInternalNavigator(BankTopUpActivity instance,
      TopUpInternalNavigator navigator) {
    instance.internalNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.topup.activity.BankTopUpActivity.oneTimePaymentNavigator")
  public static void injectOneTimePaymentNavigator(BankTopUpActivity instance,
      OneTimePaymentNavigator oneTimePaymentNavigator) {
    instance.oneTimePaymentNavigator = oneTimePaymentNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.topup.activity.BankTopUpActivity.oneTimePaymentTracker")
  public static void injectOneTimePaymentTracker(BankTopUpActivity instance,
      OneTimePaymentTracker oneTimePaymentTracker) {
    instance.oneTimePaymentTracker = oneTimePaymentTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.topup.activity.BankTopUpActivity.paymentErrorPopupBuilder")
  public static void injectPaymentErrorPopupBuilder(BankTopUpActivity instance,
      PaymentErrorPopupBuilder paymentErrorPopupBuilder) {
    instance.paymentErrorPopupBuilder = paymentErrorPopupBuilder;
  }

  @InjectedFieldSignature("com.jalbenex.feature.topup.activity.BankTopUpActivity.paymentTracker")
  public static void injectPaymentTracker(BankTopUpActivity instance, PaymentTracker paymentTracker) {
    instance.paymentTracker = paymentTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.topup.activity.BankTopUpActivity.topUpTracker")
  public static void injectTopUpTracker(BankTopUpActivity instance, TopUpTracker topUpTracker) {
    instance.topUpTracker = topUpTracker;
  }
}
