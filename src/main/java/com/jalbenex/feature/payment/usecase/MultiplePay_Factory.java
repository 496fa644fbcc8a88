/*
 * Builds MultiplePay from Pay, LegacyPay and the application Context. The qualifier metadata shows
 * that the Context is the one bound under ApplicationContext. get() resolves all three providers
 * and calls the constructor through newInstance, with no scoping of its own.
 */
package com.jalbenex.feature.payment.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MultiplePay_Factory implements Factory<MultiplePay> {
  public Provider<Pay> payProvider;

  public Provider<LegacyPay> legacyPayProvider;

  public Provider<Context> contextProvider;

  @Override
  public MultiplePay get() {
    return newInstance(payProvider.get(), legacyPayProvider.get(), contextProvider.get());
  }

  public static MultiplePay newInstance(Pay pay, LegacyPay legacyPay, Context context) {
    return new MultiplePay(pay, legacyPay, context);
  }
}
