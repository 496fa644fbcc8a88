/*
 * Builds GetProjectAccounts for Dagger. get() resolves the AccountRepository provider, and
 * newInstance passes it to the constructor.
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
public final class GetProjectAccounts_Factory implements Factory<GetProjectAccounts> {
  /**
   * This field is read on each get() call and must be assigned first, or get() throws
   * NullPointerException. The class metadata marks it as Named-qualified.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public GetProjectAccounts get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetProjectAccounts newInstance(AccountRepository accountRepository) {
    return new GetProjectAccounts(accountRepository);
  }
}
