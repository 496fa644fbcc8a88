/*
 * Supplies AutomaticP2PToPaymentRequestIfNeed with four dependencies: Pay, LegacyPay,
 * GetAccountsV2 and DeviceIdentifier. get() resolves the providers in constructor order and passes
 * the results to newInstance, which only calls the constructor. No scope is declared, so each
 * get() builds a fresh use case. All four provider fields must be set first.
 */
package com.jalbenex.feature.payment.usecase;

import com.jalbenex.core.platform.util.DeviceIdentifier;
import com.jalbenex.feature.account.usecase.GetAccountsV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomaticP2PToPaymentRequestIfNeed_Factory implements Factory<AutomaticP2PToPaymentRequestIfNeed> {
  public Provider<Pay> payProvider;

  public Provider<LegacyPay> legacyPayProvider;

  public Provider<GetAccountsV2> getAccountsV2Provider;

  public Provider<DeviceIdentifier> deviceIdentifierProvider;

  @Override
  public AutomaticP2PToPaymentRequestIfNeed get() {
    // The argument order must match the constructor; swapping Pay and LegacyPay here would not
    // compile, because their types differ.
    return newInstance(payProvider.get(), legacyPayProvider.get(), getAccountsV2Provider.get(), deviceIdentifierProvider.get());
  }

  public static AutomaticP2PToPaymentRequestIfNeed newInstance(Pay pay, LegacyPay legacyPay,
      GetAccountsV2 getAccountsV2, DeviceIdentifier deviceIdentifier) {
    return new AutomaticP2PToPaymentRequestIfNeed(pay, legacyPay, getAccountsV2, deviceIdentifier);
  }
}
