/*
 * Supplies a LegacyPay: get pulls a fresh LegacyPayImpl from implProvider and passes it, with the
 * module, to the static provideLegacyPay, which lets the module pick the LegacyPay to return.
 */
package com.jalbenex.feature.legacypayment.di;

import com.jalbenex.feature.legacypayment.usecase.LegacyPayImpl;
import com.jalbenex.feature.payment.usecase.LegacyPay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LegacyPaymentModule_ProvideLegacyPayFactory implements Factory<LegacyPay> {
  public LegacyPaymentModule module;

  public Provider<LegacyPayImpl> implProvider;

  @Override
  public LegacyPay get() {
    return provideLegacyPay(module, implProvider.get());
  }

  public static LegacyPay provideLegacyPay(LegacyPaymentModule instance, LegacyPayImpl impl) {
    // If the module's method returns null, this throws instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyPay(impl));
  }
}
