/*
 * Creates UpdateUpcomingDebitWithEnoughFundsImpl from a card repository, a GetMandate and an
 * AccountRepository. Unlike the other history factories here, its qualifier metadata names
 * javax.inject.Named rather than Local or Network. get() resolves the three providers in order,
 * and newInstance forwards them to the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.lydiacard.LydiaCardRepository;
import com.jalbenex.feature.mandate.api.domain.usecase.GetMandate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UpdateUpcomingDebitWithEnoughFundsImpl_Factory implements Factory<UpdateUpcomingDebitWithEnoughFundsImpl> {
  public Provider<LydiaCardRepository> cardRepositoryProvider;

  public Provider<GetMandate> mandateProvider;

  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public UpdateUpcomingDebitWithEnoughFundsImpl get() {
    // The card repository is resolved first, then the mandate use case, then the account
    // repository, and each provider field must be non-null by now.
    return newInstance(cardRepositoryProvider.get(), mandateProvider.get(), accountRepositoryProvider.get());
  }

  public static UpdateUpcomingDebitWithEnoughFundsImpl newInstance(
      LydiaCardRepository cardRepository, GetMandate mandate,
      AccountRepository accountRepository) {
    return new UpdateUpcomingDebitWithEnoughFundsImpl(cardRepository, mandate, accountRepository);
  }
}
