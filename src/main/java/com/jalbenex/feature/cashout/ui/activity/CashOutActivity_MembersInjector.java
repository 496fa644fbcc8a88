/*
 * Fills CashOutActivity's paymentErrorPopupBuilder field. injectMembers takes a builder from the
 * provider and hands it to the static setter, which other injection code can also call directly.
 */
package com.jalbenex.feature.cashout.ui.activity;

import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class CashOutActivity_MembersInjector implements MembersInjector<CashOutActivity> {
  /**
   * This must be assigned before injectMembers runs. Each call takes a fresh get() from it.
   */
  public Provider<PaymentErrorPopupBuilder> paymentErrorPopupBuilderProvider;

  @Override
  public void injectMembers(CashOutActivity instance) {
    injectPaymentErrorPopupBuilder(instance, paymentErrorPopupBuilderProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.cashout.ui.activity.CashOutActivity.paymentErrorPopupBuilder")
  public static void injectPaymentErrorPopupBuilder(CashOutActivity instance,
      PaymentErrorPopupBuilder paymentErrorPopupBuilder) {
    // This writes the field directly, so the field on CashOutActivity cannot be private.
    instance.paymentErrorPopupBuilder = paymentErrorPopupBuilder;
  }
}
