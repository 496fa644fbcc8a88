package com.jalbenex.feature.payment.summary.view.newflow;

import com.jalbenex.feature.payment.tracking.PaymentTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SummaryRequestFragment_MembersInjector implements MembersInjector<SummaryRequestFragment> {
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
