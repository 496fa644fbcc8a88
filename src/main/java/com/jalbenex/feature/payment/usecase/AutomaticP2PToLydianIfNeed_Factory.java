/*
 * Supplies AutomaticP2PToLydianIfNeed with its three dependencies: Pay, LegacyPay and
 * GetAccountsV2. get() resolves each provider in that order and passes the results to newInstance,
 * which calls the constructor. No scope is declared, so each get() yields a new object.
 */
package com.jalbenex.feature.payment.usecase;

import com.jalbenex.feature.account.usecase.GetAccountsV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomaticP2PToLydianIfNeed_Factory implements Factory<AutomaticP2PToLydianIfNeed> {
  public Provider<Pay> payProvider;

  public Provider<LegacyPay> legacyPayProvider;

  public Provider<GetAccountsV2> getAccountsV2Provider;

  @Override
  public AutomaticP2PToLydianIfNeed get() {
    return newInstance(payProvider.get(), legacyPayProvider.get(), getAccountsV2Provider.get());
  }

  public static AutomaticP2PToLydianIfNeed newInstance(Pay pay, LegacyPay legacyPay,
      GetAccountsV2 getAccountsV2) {
    return new AutomaticP2PToLydianIfNeed(pay, legacyPay, getAccountsV2);
  }
}
