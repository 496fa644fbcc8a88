/*
 * Produces GetMainAccount for Dagger by resolving the AccountRepository provider in get() and
 * passing the repository through newInstance to the constructor.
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
public final class GetMainAccount_Factory implements Factory<GetMainAccount> {
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public GetMainAccount get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * This method is static, so code outside Dagger can build the use case from a repository it
   * already has.
   */
  public static GetMainAccount newInstance(AccountRepository accountRepository) {
    return new GetMainAccount(accountRepository);
  }
}
