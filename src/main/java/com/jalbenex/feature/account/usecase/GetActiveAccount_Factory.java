/*
 * Supplies GetActiveAccount to Dagger. get() resolves the AccountRepository provider, and
 * newInstance passes the repository to the constructor, one new object per call.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetActiveAccount_Factory implements Factory<GetActiveAccount> {
  /**
   * The class metadata records a Named qualifier for this binding. The field must be set before
   * get() is called, or get() throws NullPointerException.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public GetActiveAccount get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetActiveAccount newInstance(AccountRepository accountRepository) {
    return new GetActiveAccount(accountRepository);
  }
}
