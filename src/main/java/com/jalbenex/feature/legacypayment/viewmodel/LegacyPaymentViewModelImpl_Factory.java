/*
 * Creates LegacyPaymentViewModelImpl from a LegacyPay taken from payProvider. Each get calls the
 * provider and builds a new view model, so calls share nothing unless the provider returns a
 * shared LegacyPay.
 */
package com.jalbenex.feature.legacypayment.viewmodel;

import com.jalbenex.feature.payment.usecase.LegacyPay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LegacyPaymentViewModelImpl_Factory implements Factory<LegacyPaymentViewModelImpl> {
  public Provider<LegacyPay> payProvider;

  @Override
  public LegacyPaymentViewModelImpl get() {
    return newInstance(payProvider.get());
  }

  public static LegacyPaymentViewModelImpl newInstance(LegacyPay pay) {
    return new LegacyPaymentViewModelImpl(pay);
  }
}
