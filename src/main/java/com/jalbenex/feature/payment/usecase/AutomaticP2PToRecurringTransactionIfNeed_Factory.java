/*
 * Supplies AutomaticP2PToRecurringTransactionIfNeed with four dependencies: Pay, LegacyPay,
 * GetAccountsV2 and DeviceIdentifier. get() resolves the providers in constructor order and passes
 * them to newInstance, which just calls the constructor. The binding is unscoped, so every get()
 * returns a new instance. Each provider field must be assigned before use.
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
public final class AutomaticP2PToRecurringTransactionIfNeed_Factory implements Factory<AutomaticP2PToRecurringTransactionIfNeed> {
  public Provider<Pay> payProvider;

  public Provider<LegacyPay> legacyPayProvider;

  public Provider<GetAccountsV2> getAccountsV2Provider;

  public Provider<DeviceIdentifier> deviceIdentifierProvider;

  @Override
  public AutomaticP2PToRecurringTransactionIfNeed get() {
    // Each provider is asked once per call, so the Pay passed here is whatever payProvider
    // currently hands out.
    return newInstance(payProvider.get(), legacyPayProvider.get(), getAccountsV2Provider.get(), deviceIdentifierProvider.get());
  }

  public static AutomaticP2PToRecurringTransactionIfNeed newInstance(Pay pay,
      LegacyPay legacyPay, GetAccountsV2 getAccountsV2, DeviceIdentifier deviceIdentifier) {
    return new AutomaticP2PToRecurringTransactionIfNeed(pay, legacyPay, getAccountsV2, deviceIdentifier);
  }
}
