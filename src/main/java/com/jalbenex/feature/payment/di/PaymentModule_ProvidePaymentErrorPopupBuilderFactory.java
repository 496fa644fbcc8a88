/*
 * Exposes the PaymentErrorPopupBuilder binding by asking PaymentModule to turn a resolved
 * PaymentErrorPopupBuilderImpl into the interface type.
 */
package com.jalbenex.feature.payment.di;

import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder;
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_ProvidePaymentErrorPopupBuilderFactory implements Factory<PaymentErrorPopupBuilder> {
  public PaymentModule module;

  public Provider<PaymentErrorPopupBuilderImpl> implProvider;

  @Override
  public PaymentErrorPopupBuilder get() {
    // A fresh impl is taken from implProvider on each call, while the module held in the module
    // field is reused.
    return providePaymentErrorPopupBuilder(module, implProvider.get());
  }

  public static PaymentErrorPopupBuilder providePaymentErrorPopupBuilder(PaymentModule instance,
      PaymentErrorPopupBuilderImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentErrorPopupBuilder(impl));
  }
}
