/*
 * Builds ObservePaymentSources for Dagger. get() takes one account repository, one credit-card
 * observer and one card manager from the three providers, in that order, and passes them to
 * newInstance, which calls the constructor. Code that already holds the three objects can call
 * newInstance directly and skip the providers.
 */
package com.jalbenex.feature.paymentsource.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2;
import com.jalbenex.feature.usingmean.CardManager;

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
public final class ObservePaymentSources_Factory implements Factory<ObservePaymentSources> {
  // get() reads this on every call, so whether each call gets a fresh repository or a shared one
  // depends on how the provider was built.
  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<ObserveCreditCardsV2> observeCreditCardsProvider;

  public Provider<CardManager> cardManagerProvider;

  @Override
  public ObservePaymentSources get() {
    return newInstance(accountRepositoryProvider.get(), observeCreditCardsProvider.get(), cardManagerProvider.get());
  }

  public static ObservePaymentSources newInstance(AccountRepository accountRepository,
      ObserveCreditCardsV2 observeCreditCards, CardManager cardManager) {
    return new ObservePaymentSources(accountRepository, observeCreditCards, cardManager);
  }
}
