/*
 * Exposes the PaymentTracker binding by passing a PaymentTrackerImpl from implProvider through
 * PaymentModule.providePaymentTracker. The Singleton scope is only recorded in the annotation, so
 * this get() calls the module every time.
 */
package com.jalbenex.feature.payment.di;

import com.jalbenex.feature.payment.tracking.PaymentTracker;
import com.jalbenex.feature.payment.tracking.PaymentTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_ProvidePaymentTrackerFactory implements Factory<PaymentTracker> {
  public PaymentModule module;

  public Provider<PaymentTrackerImpl> implProvider;

  @Override
  public PaymentTracker get() {
    return providePaymentTracker(module, implProvider.get());
  }

  public static PaymentTracker providePaymentTracker(PaymentModule instance,
      PaymentTrackerImpl impl) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentTracker(impl));
  }
}
