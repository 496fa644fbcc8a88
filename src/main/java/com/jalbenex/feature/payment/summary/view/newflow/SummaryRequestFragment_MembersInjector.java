/*
 * Sets the paymentTracker and summaryRequestManager fields of SummaryRequestFragment.
 * injectMembers takes one value from each provider and assigns it through the matching static
 * setter; the setters can also be used separately.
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
public final class SummaryRequestFragment_MembersInjector implements MembersInjector<SummaryRequestFragment> {
  /**
   * Neither provider is set by the empty constructor, so both must be assigned before
   * injectMembers runs.
   */
  public Provider<PaymentTracker> paymentTrackerProvider;
  public Provider<SummaryRequestManager> summaryRequestManagerProvider;

  @Override
  public void injectMembers(SummaryRequestFragment instance) {
    injectPaymentTracker(instance, paymentTrackerProvider.get());
    // The request manager is set after the tracker; each value comes from a fresh get() call on
    // its provider.
    injectSummaryRequestManager(instance, summaryRequestManagerProvider.get());
  }

  public SummaryRequestFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestFragment.paymentTracker")
  public static void injectPaymentTracker(SummaryRequestFragment instance,
      PaymentTracker paymentTracker) {
    instance.paymentTracker = paymentTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestFragment.summaryRequestManager")
  public static void injectSummaryRequestManager(SummaryRequestFragment instance,
      SummaryRequestManager summaryRequestManager) {
    instance.summaryRequestManager = summaryRequestManager;
  }
}
