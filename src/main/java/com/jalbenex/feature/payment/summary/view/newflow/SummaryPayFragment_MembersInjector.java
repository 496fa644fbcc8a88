package com.jalbenex.feature.payment.summary.view.newflow;

import com.jalbenex.feature.payment.tracking.PaymentTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SummaryPayFragment_MembersInjector implements MembersInjector<SummaryPayFragment> {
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
