/*
 * Dagger factory for the SplitAccount use case: each get takes a MultiplePay from
 * multiplePayProvider and passes it to newInstance. No scope is recorded, and newInstance always
 * calls the constructor, so every get returns a new SplitAccount.
 */
package com.jalbenex.feature.splitaccount.usecase;

import com.jalbenex.feature.payment.usecase.MultiplePay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplitAccount_Factory implements Factory<SplitAccount> {
  public Provider<MultiplePay> multiplePayProvider;

  @Override
  public SplitAccount get() {
    return newInstance(multiplePayProvider.get());
  }

  public static SplitAccount newInstance(MultiplePay multiplePay) {
    return new SplitAccount(multiplePay);
  }
}
