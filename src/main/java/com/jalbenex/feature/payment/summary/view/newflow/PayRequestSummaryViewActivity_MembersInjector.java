/*
 * Sets the paymentTracker and synchronizer fields of PayRequestSummaryViewActivity. Each
 * injectMembers call takes one value from each provider and passes it to the matching static
 * setter. The setters can also be called on their own to assign a single field.
 */
package com.jalbenex.feature.payment.summary.view.newflow;

import com.jalbenex.feature.payment.tracking.PaymentTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class PayRequestSummaryViewActivity_MembersInjector implements MembersInjector<PayRequestSummaryViewActivity> {
  /**
   * The no-argument constructor leaves both providers null, so they must be assigned before
   * injectMembers is called.
   */
  public Provider<PaymentTracker> paymentTrackerProvider;
  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public void injectMembers(PayRequestSummaryViewActivity instance) {
    // Each get() is called once per injection, so whether two activities share a tracker depends
    // only on the provider's binding.
    injectPaymentTracker(instance, paymentTrackerProvider.get());
    injectSynchronizer(instance, synchronizerProvider.get());
  }

  public PayRequestSummaryViewActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.newflow.PayRequestSummaryViewActivity.paymentTracker")
  public static void injectPaymentTracker(PayRequestSummaryViewActivity instance,
      PaymentTracker paymentTracker) {
    instance.paymentTracker = paymentTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.newflow.PayRequestSummaryViewActivity.synchronizer")
  public static void injectSynchronizer(PayRequestSummaryViewActivity instance,
      FeatureSynchronizer synchronizer) {
    instance.synchronizer = synchronizer;
  }
}
