/*
 * Builds SyncBankAccountsImpl objects for Dagger from six providers. get() takes one value from
 * each provider field, left to right, and hands them to newInstance(), which passes them unchanged
 * to the constructor. The qualifier metadata lists @Named and @ApplicationContext among the
 * qualifiers on its dependencies.
 */
package com.jalbenex.feature.account.bank.domain.usecase;

import android.content.Context;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.lydiacard.LydiaCardRepository;
import com.jalbenex.feature.savings.api.domain.usecase.GetSavingsSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class SyncBankAccountsImpl_Factory implements Factory<SyncBankAccountsImpl> {
  // This field and secondaryAccountRepositoryProvider supply the same AccountRepository type, so
  // only their position tells them apart; swapping them would still compile but give each
  // repository to the other constructor parameter.
  public Provider<AccountRepository> primaryAccountRepositoryProvider;

  public Provider<AccountRepository> secondaryAccountRepositoryProvider;

  public Provider<LydiaCardRepository> lydiaCardRepositoryProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<GetSavingsSummary> getSavingsSummaryProvider;

  public Provider<Context> contextProvider;

  // Every provider field must be set before this runs, or dereferencing it throws
  // NullPointerException; nothing is cached, so each call builds a new instance.
  @Override
  public SyncBankAccountsImpl get() {
    return newInstance(primaryAccountRepositoryProvider.get(), secondaryAccountRepositoryProvider.get(), lydiaCardRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), getSavingsSummaryProvider.get(), contextProvider.get());
  }

  public static SyncBankAccountsImpl newInstance(AccountRepository primaryAccountRepository,
      AccountRepository secondaryAccountRepository, LydiaCardRepository lydiaCardRepository,
      SharedPreferencesManager sharedPreferencesManager, GetSavingsSummary getSavingsSummary,
      Context context) {
    return new SyncBankAccountsImpl(primaryAccountRepository, secondaryAccountRepository, lydiaCardRepository, sharedPreferencesManager, getSavingsSummary, context);
  }
}
