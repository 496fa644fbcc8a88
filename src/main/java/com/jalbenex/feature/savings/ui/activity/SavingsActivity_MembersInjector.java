/*
 * Fills four navigator fields of a SavingsActivity. injectMembers takes one value from each
 * provider in the order KYC, payment, history, human banking, and hands each to the matching
 * static setter, which writes the field directly.
 */
package com.jalbenex.feature.savings.ui.activity;

import com.jalbenex.feature.history.HistoryNavigator;
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.payment.PaymentNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SavingsActivity_MembersInjector implements MembersInjector<SavingsActivity> {
  /**
   * Every provider must be set before injectMembers runs; each is asked once per call, and whether
   * activities share a navigator depends on how that provider is bound.
   */
  public Provider<KycNavigator> kycNavigatorProvider;
  public Provider<PaymentNavigator> paymentNavigatorProvider;
  public Provider<HistoryNavigator> historyNavigatorProvider;
  public Provider<HumanBankingNavigator> humanBankingNavigatorProvider;

  @Override
  public void injectMembers(SavingsActivity instance) {
    // A provider that throws stops the sequence here, so the fields after it stay unset.
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
    injectHistoryNavigator(instance, historyNavigatorProvider.get());
    injectHumanBankingNavigator(instance, humanBankingNavigatorProvider.get());
  }

  /**
   * Writes straight to the field, so SavingsActivity.kycNavigator cannot be private; the
   * annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.jalbenex.feature.savings.ui.activity.SavingsActivity.kycNavigator")
  public static void injectKycNavigator(SavingsActivity instance, KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  /**
   * Like the other setters, no null check is made, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.jalbenex.feature.savings.ui.activity.SavingsActivity.paymentNavigator")
  public static void injectPaymentNavigator(SavingsActivity instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.savings.ui.activity.SavingsActivity.historyNavigator")
  public static void injectHistoryNavigator(SavingsActivity instance,
      HistoryNavigator historyNavigator) {
    instance.historyNavigator = historyNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.savings.ui.activity.SavingsActivity.humanBankingNavigator")
  public static void injectHumanBankingNavigator(SavingsActivity instance,
      HumanBankingNavigator humanBankingNavigator) {
    instance.humanBankingNavigator = humanBankingNavigator;
  }
}
