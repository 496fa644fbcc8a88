/*
 * Builds CreditLineBankConnectGetBankAccount objects for Dagger. get pulls an account repository,
 * a bank-connect repository and a coroutine scope from the three provider fields, then passes them
 * to newInstance, which calls the constructor in that order. All three providers must be set
 * before get is called.
 */
package com.jalbenex.feature.creditline.bankconnect.usecase;

import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.bankconnect.BankConnectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.injection.annotation.ApplicationScope"
})
@DaggerGenerated
public final class CreditLineBankConnectGetBankAccount_Factory implements Factory<CreditLineBankConnectGetBankAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<BankConnectRepository> bankConnectRepositoryProvider;

  public Provider<CoroutineScope> coroutineScopeProvider;

  @Override
  public CreditLineBankConnectGetBankAccount get() {
    // Each call asks every provider again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(accountRepositoryProvider.get(), bankConnectRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static CreditLineBankConnectGetBankAccount newInstance(
      AccountRepository accountRepository, BankConnectRepository bankConnectRepository,
      CoroutineScope coroutineScope) {
    return new CreditLineBankConnectGetBankAccount(accountRepository, bankConnectRepository, coroutineScope);
  }
}
