/*
 * Builds SyncPaymentSources for Dagger. get() asks the payment source, account and local
 * credit-card update providers for one instance each, in that order, and hands them to
 * newInstance, which passes them unchanged to the constructor. The providers are public fields
 * that must be assigned before get() is called, because get() dereferences all three.
 */
package com.jalbenex.feature.paymentsource.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.creditcard.api.domain.usecase.UpdateLocalCreditCardsV2;
import com.jalbenex.feature.paymentsource.PaymentSourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncPaymentSources_Factory implements Factory<SyncPaymentSources> {
  public Provider<PaymentSourceRepository> paymentSourceRepositoryProvider;

  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<UpdateLocalCreditCardsV2> updateLocalCreditCardsProvider;

  @Override
  public SyncPaymentSources get() {
    return newInstance(paymentSourceRepositoryProvider.get(), accountRepositoryProvider.get(), updateLocalCreditCardsProvider.get());
  }

  // Parameters follow the constructor's order, and the two repository types differ, so a swapped
  // argument fails to compile instead of being passed silently.
  public static SyncPaymentSources newInstance(
      PaymentSourceRepository paymentSourceRepository, AccountRepository accountRepository,
      UpdateLocalCreditCardsV2 updateLocalCreditCards) {
    return new SyncPaymentSources(paymentSourceRepository, accountRepository, updateLocalCreditCards);
  }
}
