/*
 * Exposes SyncBankAccountsImpl as SyncAccounts. get() fetches the implementation from
 * bankAccountsImplProvider and hands it to AccountBankModule.provideSyncBankAccounts, whose result
 * is returned after a null check.
 */
package com.jalbenex.feature.account.bank.di;

import com.jalbenex.feature.account.bank.domain.usecase.SyncBankAccountsImpl;
import com.jalbenex.feature.account.usecase.SyncAccounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountBankModule_ProvideSyncBankAccountsFactory implements Factory<SyncAccounts> {
  public AccountBankModule module;

  public Provider<SyncBankAccountsImpl> bankAccountsImplProvider;

  @Override
  public SyncAccounts get() {
    // get() stores nothing, so each call asks the provider and the module again. module must be
    // set, or the call throws a NullPointerException.
    return provideSyncBankAccounts(module, bankAccountsImplProvider.get());
  }

  public static SyncAccounts provideSyncBankAccounts(AccountBankModule instance,
      SyncBankAccountsImpl bankAccountsImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncBankAccounts(bankAccountsImpl));
  }
}
