/*
 * Sets the paymentTracker and summaryPayManager fields of SummaryPayFragment. injectMembers asks
 * each provider for one value and assigns it through the static setters, which other code may also
 * call directly.
 */
package com.jalbenex.feature.payment.summary.view.newflow;

import com.jalbenex.feature.payment.tracking.PaymentTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SummaryPayFragment_MembersInjector implements MembersInjector<SummaryPayFragment> {
  /**
   * Both providers start out null because of the empty constructor, and they must be set before
   * any injectMembers call.
   */
  public Provider<PaymentTracker> paymentTrackerProvider;
  public Provider<SummaryPayManager> summaryPayManagerProvider;

  @Override
  public void injectMembers(SummaryPayFragment instance) {
    injectPaymentTracker(instance, paymentTrackerProvider.get());
    // The manager is obtained at injection time, so the fragment receives whatever instance the
    // provider returns for its current scope.
    injectSummaryPayManager(instance, summaryPayManagerProvider.get());
  }

  public SummaryPayFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.newflow.SummaryPayFragment.paymentTracker")
  public static void injectPaymentTracker(SummaryPayFragment instance,
      PaymentTracker paymentTracker) {
    instance.paymentTracker = paymentTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.newflow.SummaryPayFragment.summaryPayManager")
  public static void injectSummaryPayManager(SummaryPayFragment instance,
      SummaryPayManager summaryPayManager) {
    instance.summaryPayManager = summaryPayManager;
  }
}
